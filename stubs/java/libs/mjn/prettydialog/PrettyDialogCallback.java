/* Stand-in for PrettyDialog (see PrettyDialog). */
package libs.mjn.prettydialog;

public interface PrettyDialogCallback {

    void onClick();
}
