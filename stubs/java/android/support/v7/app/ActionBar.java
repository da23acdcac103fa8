// Stand-in for the support library's ActionBar: a Toolbar put above the content and made the
// window's action bar; the calls hand on to the framework ActionBar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(Activity activity) {
        // The Toolbar is inserted before the content view on first use, whereas AppCompat's action
        // bar comes from the activity's theme.
        Toolbar toolbar = new Toolbar(activity);
        View content = activity.findViewById(android.R.id.content);
        ViewGroup parent = (ViewGroup) content.getParent();
        parent.addView(toolbar, parent.indexOfChild(content), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setActionBar(toolbar);
        bar = activity.getActionBar();
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }

    public void setDisplayShowCustomEnabled(boolean showCustom) {
        bar.setDisplayShowCustomEnabled(showCustom);
    }

    public void setCustomView(View view) {
        bar.setCustomView(view);
    }
}
