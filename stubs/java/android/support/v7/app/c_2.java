// Stand-in for the support library's activity base (AppCompatActivity under a short name).
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public class c_2 extends Activity {
    private a_2 actionBar;

    public FragmentManager e() {
        return new FragmentManager(getFragmentManager());
    }

    public a_2 f() {
        if (actionBar == null) {
            actionBar = new a_2(this);
        }
        return actionBar;
    }
}
