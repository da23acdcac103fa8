// Stand-in for the intro library's slide action (a button a slide may offer); no slide here has one.
package agency.tango.materialintroscreen;

public class a_2 {
}
