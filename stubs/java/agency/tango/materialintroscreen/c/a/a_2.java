// Stand-in for the intro library's parallax listener. Moves are whole pages (offset 0), so there
// is nothing to shift.
package agency.tango.materialintroscreen.c.a;

public class a_2 implements agency.tango.materialintroscreen.c.b_2 {

    public a_2(agency.tango.materialintroscreen.a.a_2 adapter) {
    }

    @Override
    public void a(int position, float positionOffset) {
    }
}
