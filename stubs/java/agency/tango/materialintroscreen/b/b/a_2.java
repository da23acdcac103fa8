// Stand-in for the intro library's back view wrapper.
package agency.tango.materialintroscreen.b.b;

import android.view.View;

public class a_2 extends agency.tango.materialintroscreen.b.b_2 {
    public a_2(View view) {
        super(view);
    }
}
