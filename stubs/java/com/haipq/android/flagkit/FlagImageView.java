// Stand-in for FlagKit's flag view: a plain solid shape whose colour follows the country code,
// with the code as content description.
package com.haipq.android.flagkit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FlagImageView extends ImageView {

    public FlagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountryCode(String code) {
        GradientDrawable shape = new GradientDrawable();
        // No flag picture: the colour comes from the code's hash, so equal codes get the same
        // colour.
        shape.setColor(code == null ? Color.GRAY : 0xFF000000 | (code.hashCode() * 0x9E3779B1) >>> 8);
        shape.setSize(60, 40);
        setImageDrawable(shape);
        setContentDescription(code);
    }
}
