// Stand-in for the intro library's pager listener: gathers wrappers and listeners and relays the
// pager's moves to them.
package agency.tango.materialintroscreen.c;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is ignored here. The library's pager listener consults it to tell when the last
 * slide has been reached.
 */
public class e_2 implements b_2, c_2 {
    private final List<agency.tango.materialintroscreen.b.b_2> wrappers = new ArrayList<>();
    private final List<b_2> scrolled = new ArrayList<>();
    private final List<c_2> selected = new ArrayList<>();

    public e_2(agency.tango.materialintroscreen.a.a_2 adapter) {
    }

    public e_2 a(agency.tango.materialintroscreen.b.b_2 wrapper) {
        wrappers.add(wrapper);
        return this;
    }

    public e_2 a(b_2 listener) {
        scrolled.add(listener);
        return this;
    }

    public e_2 a(c_2 listener) {
        selected.add(listener);
        return this;
    }

    @Override
    public void a(int position, float positionOffset) {
        for (agency.tango.materialintroscreen.b.b_2 w : wrappers) {
            w.b();
        }
        for (b_2 l : scrolled) {
            l.a(position, positionOffset);
        }
    }

    @Override
    public void a(int position) {
        for (c_2 l : selected) {
            l.a(position);
        }
    }
}
