// Stand-in for the intro library's navigation listener: shows the done button on a slide with an action.
package agency.tango.materialintroscreen.c;

import android.util.SparseArray;
import android.view.View;
import android.widget.Button;

public class d_2 implements c_2 {
    private final Button doneButton;
    private final SparseArray<agency.tango.materialintroscreen.a_2> actions;

    public d_2(Button doneButton, agency.tango.materialintroscreen.a.a_2 adapter,
               SparseArray<agency.tango.materialintroscreen.a_2> actions) {
        this.doneButton = doneButton;
        this.actions = actions;
    }

    @Override
    public void a(int position) {
        doneButton.setVisibility(actions.get(position) != null ? View.VISIBLE : View.GONE);
    }
}
