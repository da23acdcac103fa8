// Stand-in for the FinestWebView base library's init: keeps the context.
package com.thefinestartist;

import android.content.Context;

public class a_2 {
    private static Context context;

    public static void a(Context context) {
        a_2.context = context;
    }
}
