// Stand-in for the support library's ViewCompat (view helpers), on the framework View.
package android.support.v4.h;

import android.content.res.ColorStateList;
import android.view.View;

public class u {
    public static void a(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }

    public static void c(View view, int layoutDirection) {
        view.setLayoutDirection(layoutDirection);
    }
}
