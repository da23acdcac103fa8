// Stand-in for IntentShare: a dialog lists the apps that take ACTION_SEND text; a pick sends the
// text to that app.
package fr.tvbarthel.intentshare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import java.util.List;

public class IntentShare {
    private final Activity activity;
    private String title;
    private String text;
    private IntentShareListener listener;

    private IntentShare(Activity activity) {
        this.activity = activity;
    }

    public static IntentShare with(Activity activity) {
        return new IntentShare(activity);
    }

    public IntentShare chooserTitle(String title) {
        this.title = title;
        return this;
    }

    public IntentShare text(String text) {
        this.text = text;
        return this;
    }

    public IntentShare listener(IntentShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the dialog. */
    public void deliver() {
        final Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        PackageManager pm = activity.getPackageManager();
        final List<ResolveInfo> apps = pm.queryIntentActivities(send, 0);
        CharSequence[] labels = new CharSequence[apps.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = apps.get(i).loadLabel(pm);
        }
        // A plain list of app names in an AlertDialog, not the library's own chooser screen with
        // icons.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ResolveInfo app = apps.get(which);
                        send.setClassName(app.activityInfo.packageName, app.activityInfo.name)
                                .putExtra(Intent.EXTRA_TEXT, text);
                        activity.startActivity(send);
                        listener.onCompleted(app.activityInfo.packageName);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCanceled();
                    }
                })
                .show();
    }
}
