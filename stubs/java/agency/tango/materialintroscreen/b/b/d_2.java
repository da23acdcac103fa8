// Stand-in for the intro library's next view wrapper.
package agency.tango.materialintroscreen.b.b;

import android.view.View;

public class d_2 extends agency.tango.materialintroscreen.b.b_2 {
    public d_2(View view) {
        super(view);
    }
}
