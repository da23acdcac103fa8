// Stand-in for the intro library's pager view wrapper.
package agency.tango.materialintroscreen.b.b;

import android.view.View;

public class e_2 extends agency.tango.materialintroscreen.b.b_2 {
    public e_2(View view) {
        super(view);
    }
}
