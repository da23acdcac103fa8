/*
 * Converts dp to pixels by the screen density. For example, 8 dp at density 2.0 gives 16 px.
 */
package com.ads.sdk.util;

import android.content.Context;

public class DensityUtils {

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
