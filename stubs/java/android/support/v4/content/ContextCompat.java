// Stand-in for the support library's ContextCompat (context helpers), on the framework Context.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static int getColor(Context context, int colorRes) {
        // This needs API 23 here, whereas ContextCompat falls back on older platforms.
        return context.getColor(colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }
}
