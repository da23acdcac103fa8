// Stand-in for the intro library's page indicator view wrapper.
package agency.tango.materialintroscreen.b.b;

import android.view.View;

public class c_2 extends agency.tango.materialintroscreen.b.b_2 {
    public c_2(View view) {
        super(view);
    }
}
