// Stand-in for the intro library's finish listener.
package agency.tango.materialintroscreen.c;

public interface a_2 {
    void a();
}
