package com.syvovio.khulasatunnahv.khulasatunnahv.model_listview;

/**
 * One topic or topic item of the admin screens. titleId is the key of its own database node.
 */
public class Model {

    private String titleId;
    private String title;
    private String titleDescription;

    // Needed by the database, which maps each stored child onto a new Model.
    public Model() {
    }

    public Model(String titleId, String title, String titleDescription) {
        this.titleId = titleId;
        this.title = title;
        this.titleDescription = titleDescription;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleDescription() {
        return titleDescription;
    }

    public void setTitleDescription(String titleDescription) {
        this.titleDescription = titleDescription;
    }
}
