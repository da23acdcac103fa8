// Stand-in for PrettyDialog's button callback.
package libs.mjn.prettydialog;

public interface PrettyDialogCallback {
    void onClick();
}
