// Stand-in for the design library's Snackbar: a text shown at the bottom of the CoordinatorLayout
// (a FrameLayout) it is made on for the short duration, then removed, telling its callback.
package android.support.design.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {
    private static final int SHORT_MS = 1500;
    private static final int DISMISS_EVENT_TIMEOUT = 2;

    private final ViewGroup parent;
    private final TextView text;
    private Callback callback;

    public static class Callback {
        public void onDismissed(Snackbar snackbar, int event) {
        }
    }

    private Snackbar(ViewGroup parent, String message) {
        this.parent = parent;
        text = new TextView(parent.getContext());
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xFF323232);
        text.setPadding(48, 36, 48, 36);
    }

    // Only the short duration (-1) is used.
    public static Snackbar make(View view, String message, int duration) {
        // The duration argument is ignored and the view is cast straight to the parent, unlike the
        // design library, which honours the duration and searches up the tree for a suitable
        // parent.
        return new Snackbar((ViewGroup) view, message);
    }

    // The project adds one callback to each Snackbar.
    public Snackbar setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        parent.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        text.postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.removeView(text);
                callback.onDismissed(Snackbar.this, DISMISS_EVENT_TIMEOUT);
            }
        }, SHORT_MS);
    }
}
