// Stand-in for the design library's Snackbar: a text shown at the bottom of the nearest
// FrameLayout (CoordinatorLayout) for the short duration, then removed, telling its callbacks.
package android.support.design.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Snackbar {
    private static final int SHORT_MS = 1500;
    private static final int DISMISS_EVENT_TIMEOUT = 2;

    private final ViewGroup parent;
    private final TextView text;
    private final List<a_2> callbacks = new ArrayList<>();

    public static class a_2 {
        public void a(Snackbar snackbar, int event) {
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
    public static Snackbar a(View view, String message, int duration) {
        while (!(view instanceof FrameLayout)) {
            view = (View) view.getParent();
        }
        return new Snackbar((ViewGroup) view, message);
    }

    public Snackbar a(a_2 callback) {
        callbacks.add(callback);
        return this;
    }

    public void b() {
        parent.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        text.postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.removeView(text);
                for (a_2 callback : callbacks) {
                    callback.a(Snackbar.this, DISMISS_EVENT_TIMEOUT);
                }
            }
        }, SHORT_MS);
    }
}
