// Stands in for the source of a further converter that ApiClient adds after Gson's.
package a.a;

import android.content.Context;

public class b_2 {
    public static b_2 a(Context context) {
        return new b_2();
    }
}
