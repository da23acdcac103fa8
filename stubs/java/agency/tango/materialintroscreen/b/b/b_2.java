// Stand-in for the intro library's skip view wrapper.
package agency.tango.materialintroscreen.b.b;

import android.view.View;

public class b_2 extends agency.tango.materialintroscreen.b.b_2 {
    public b_2(View view) {
        super(view);
    }
}
