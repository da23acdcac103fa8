package com.ads.model;

import com.google.b.a.a_2;
import com.google.b.a.c_2;

/**
 * Interstitial payload read by both views; getters only, so unfilled fields stay at Java defaults.
 */
public class InterstitialAd {

    @a_2
    @c_2(a = "id")
    private int id;
    @a_2
    @c_2(a = "type")
    private String type;
    @a_2
    @c_2(a = "name")
    private String name;
    @a_2
    @c_2(a = "rating")
    private float rating;
    /**
     * Shown with US grouping, so 12345 appears as "(12,345)".
     */
    @a_2
    @c_2(a = "raters")
    private int raters;
    @a_2
    @c_2(a = "second_name")
    private String secondName;
    @a_2
    @c_2(a = "description")
    private String description;
    @a_2
    @c_2(a = "feature")
    private String feature;
    @a_2
    @c_2(a = "screenshot")
    private String screenshot;
    @a_2
    @c_2(a = "install_button_color")
    private String installButtonColor;
    @a_2
    @c_2(a = "footer_background_color")
    private String footerBackgroundColor;
    /**
     * Seconds before the close button appears; the views multiply by 1000, and zero or less means
     * no countdown.
     */
    @a_2
    @c_2(a = "timer")
    private int timer;
    @a_2
    @c_2(a = "icon")
    private String icon;
    /**
     * The exact value "store" opens a store page; anything else is a link, and null makes a click
     * throw.
     */
    @a_2
    @c_2(a = "target_type")
    private String targetType;
    @a_2
    @c_2(a = "target")
    private String target;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public float getRating() {
        return rating;
    }

    public int getRaters() {
        return raters;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getDescription() {
        return description;
    }

    public String getFeature() {
        return feature;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public String getInstallButtonColor() {
        return installButtonColor;
    }

    public String getFooterBackgroundColor() {
        return footerBackgroundColor;
    }

    public int getTimer() {
        return timer;
    }

    public String getIcon() {
        return icon;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTarget() {
        return target;
    }
}
