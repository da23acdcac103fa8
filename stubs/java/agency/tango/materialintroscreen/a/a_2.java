// Stand-in for the intro library's slides adapter.
package agency.tango.materialintroscreen.a;

import agency.tango.materialintroscreen.c_2;
import android.support.v4.app.FragmentManager;
import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private final FragmentManager manager;
    private final List<c_2> slides = new ArrayList<>();

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** Shows slide position in the container view (used by the pager). */
    public void show(int containerViewId, int position) {
        manager.beginTransaction().b(containerViewId, slides.get(position)).c();
    }

    public void a(c_2 slide) {
        slides.add(slide);
    }

    public int a() {
        return slides.size();
    }

    public c_2 a(int position) {
        return slides.get(position);
    }

    /** Last position. */
    public int b() {
        return slides.size() - 1;
    }

    public boolean b(int position) {
        return position == b();
    }

    /** Should finish: past the last slide. */
    public boolean c(int position) {
        return position > b();
    }

    /** Should lock: the slide can't move on. */
    public boolean d(int position) {
        return !slides.get(position).f();
    }
}
