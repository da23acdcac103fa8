// Stand-in for the intro library's page-scrolled listener.
package agency.tango.materialintroscreen.c;

public interface b_2 {
    void a(int position, float positionOffset);
}
