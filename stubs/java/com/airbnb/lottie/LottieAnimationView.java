// Stand-in for Lottie's animation view: shows the colour of the first solid layer ("ty":1, "sc")
// of the asset.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;

public class LottieAnimationView extends ImageView {
    private int color = Color.TRANSPARENT;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(String asset) {
        try (InputStream in = getContext().getAssets().open(asset)) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // An asset with no solid layer gives null to parseColor and ends in an
            // IllegalStateException, whereas Lottie draws every layer of any valid animation.
            color = Color.parseColor(solidColor(new JSONObject(json)));
        } catch (Exception e) {
            throw new IllegalStateException("Unable to load animation " + asset, e);
        }
    }

    /** Depth-first search for the first object with "ty":1 and "sc". */
    private static String solidColor(Object node) {
        if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            if (o.optInt("ty", -1) == 1 && o.has("sc")) {
                return o.optString("sc");
            }
            JSONArray names = o.names();
            for (int i = 0; names != null && i < names.length(); i++) {
                String found = solidColor(o.opt(names.optString(i)));
                if (found != null) return found;
            }
        } else if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.length(); i++) {
                String found = solidColor(a.opt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Plays the whole animation; a still colour here. */
    public void setMinAndMaxProgress(float min, float max) {
    }

    /** Plays: shows the colour. */
    public void b() {
        setImageDrawable(new ColorDrawable(color));
    }
}
