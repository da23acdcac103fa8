// Stand-in for the FinestWebView base library's init: keeps the context.
package com.thefinestartist;

import android.content.Context;

public class Base {
    private static Context context;

    public static void initialize(Context context) {
        Base.context = context;
    }
}
