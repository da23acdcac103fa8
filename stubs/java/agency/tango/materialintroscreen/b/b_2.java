// Stand-in for the intro library's view wrapper: a() shakes the view, b() redraws it on each page move.
package agency.tango.materialintroscreen.b;

import android.animation.ObjectAnimator;
import android.view.View;

public class b_2 {
    private final View view;

    public b_2(View view) {
        this.view = view;
    }

    public void a() {
        ObjectAnimator.ofFloat(view, "translationX", 0, 20, -20, 12, -12, 0).setDuration(400).start();
    }

    public void b() {
        view.invalidate();
    }
}
