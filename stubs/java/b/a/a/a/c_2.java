// Stand-in for the crash-report kit starter (Fabric): starts nothing, reports nothing.
package b.a.a.a;

import android.content.Context;

public class c_2 {

    public static void a(Context context, Object... kits) {
    }
}
