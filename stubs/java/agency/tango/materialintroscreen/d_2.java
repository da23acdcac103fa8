// Stand-in for the intro library's slide builder: colours and image are resource ids.
package agency.tango.materialintroscreen;

import android.os.Bundle;

public class d_2 {
    private final Bundle args = new Bundle();

    public d_2 a(int backgroundColor) {
        args.putInt("background", backgroundColor);
        return this;
    }

    public d_2 b(int buttonsColor) {
        args.putInt("buttons", buttonsColor);
        return this;
    }

    public d_2 c(int image) {
        args.putInt("image", image);
        return this;
    }

    public d_2 a(String title) {
        args.putString("title", title);
        return this;
    }

    public d_2 b(String description) {
        args.putString("description", description);
        return this;
    }

    public c_2 a() {
        c_2 slide = new c_2();
        slide.b(args);
        return slide;
    }
}
