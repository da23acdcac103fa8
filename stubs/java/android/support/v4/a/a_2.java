// Stand-in for the support library's ContextCompat (context helpers), on the framework Context.
package android.support.v4.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static int c(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static Drawable a(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
}
