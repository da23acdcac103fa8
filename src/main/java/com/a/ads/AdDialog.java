/*
 * Wraps a full-screen, title-less dialog that is built once in the constructor and cannot be
 * cancelled by the user. Callers set its content view and reach it through getDialog.
 */
package com.a.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class AdDialog {
    Context context;
    Dialog dialog;

    public AdDialog(Context context) {
        this.context = context;
        createDialog();
    }

    private void createDialog() {
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen); // Creating dialog box
        dialog.setCancelable(false);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setContent(View view) {
        dialog.setContentView(view);
    }

}
