/*
 * Builds one topic_listview row per Model, showing its title and description. The same list is
 * handed to ArrayAdapter, which sizes the list view from it, and is kept here so getView can read
 * the Model at each position.
 */
package com.syvovio.khulasatunnahv.khulasatunnahv.model_listview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syvovio.khulasatunnahv.khulasatunnahv.R;

import java.util.List;

/**
 * Adapter that builds one topic_listview row, title and description, per Model of the admin lists.
 */
public class ListView_Home extends ArrayAdapter<Model> {
    private Activity context;
    private List<Model> modelList;

    public ListView_Home(Activity context, List<Model> modelList) {
        super(context, R.layout.topic_listview, modelList);
        this.context = context;
        this.modelList = modelList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = context.getLayoutInflater();
        // A new row is inflated on every call and convertView is ignored; with a null root the
        // attach flag has no effect.
        View listViewItem = layoutInflater.inflate(R.layout.topic_listview, null, true);

        TextView tvListTitle = listViewItem.findViewById(R.id.tvListTitle);
        TextView tvListDescription = listViewItem.findViewById(R.id.tvListDescription);

        Model model = modelList.get(position);

        tvListTitle.setText(model.getTitle());
        tvListDescription.setText(model.getTitleDescription());

        return listViewItem;
    }

}
