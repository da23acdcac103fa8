// Stand-in for the support library's AppCompatDelegate (vector drawables from resources switch);
// the platform draws vector drawables itself, so there is nothing to do.
package android.support.v7.app;

public class AppCompatDelegate {
    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
    }
}
