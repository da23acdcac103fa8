// Stand-in for the crash-report kit starter (Fabric): starts nothing, reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static void with(Context context, Object... kits) {
    }
}
