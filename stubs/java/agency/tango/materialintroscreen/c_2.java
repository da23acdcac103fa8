// Stand-in for the intro library's slide: a fragment showing image, title and description on its
// background colour.
package agency.tango.materialintroscreen;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * This slide builds its views in code. The library's slide inflates its own layout instead.
 */
public class c_2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int textColor = context.getColor(c());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(context.getColor(b()));
        ImageView image = new ImageView(context);
        image.setImageResource(k().getInt("image"));
        layout.addView(image);
        layout.addView(text(context, k().getString("title"), 24, textColor));
        layout.addView(text(context, k().getString("description"), 16, textColor));
        return layout;
    }

    private static TextView text(Context context, String s, int size, int color) {
        TextView view = new TextView(context);
        view.setText(s);
        view.setTextSize(size);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(32, 16, 32, 0);
        return view;
    }

    /** Background colour resource. */
    public int b() {
        return k().getInt("background");
    }

    /** Buttons colour resource. */
    public int c() {
        return k().getInt("buttons");
    }

    /** Needs permissions. */
    public boolean e() {
        // This is fixed at false because this stub takes no permissions. The library's slide
        // checks the permissions that its builder was given.
        return false;
    }

    /** Can move on. */
    public boolean f() {
        return true;
    }

    /** Message when it can't move on. */
    public String g() {
        return "Please complete this step first";
    }
}
