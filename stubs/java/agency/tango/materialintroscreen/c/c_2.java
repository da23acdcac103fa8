// Stand-in for the intro library's page-selected listener.
package agency.tango.materialintroscreen.c;

public interface c_2 {
    void a(int position);
}
