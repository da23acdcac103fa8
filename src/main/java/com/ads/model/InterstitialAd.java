/*
 * Carries one interstitial ad as Gson maps it from JSON. The interstitial views read its getters
 * to fill text, images and rating, to choose where a tap leads, and to set how long the close
 * button stays hidden. Missing keys leave numbers at 0 and strings null.
 */
package com.ads.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InterstitialAd {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("rating")
    private float rating;
    /**
     * The screenshot view formats this with US digit grouping in parentheses, so 1500 shows as
     * "(1,500)".
     */
    @Expose
    @SerializedName("raters")
    private int raters;
    @Expose
    @SerializedName("second_name")
    private String secondName;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("feature")
    private String feature;
    @Expose
    @SerializedName("screenshot")
    private String screenshot;
    @Expose
    @SerializedName("install_button_color")
    private String installButtonColor;
    @Expose
    @SerializedName("footer_background_color")
    private String footerBackgroundColor;
    /**
     * Seconds before the close button appears. show multiplies this by 1000 for the countdown, and
     * a value of 0 or less means no countdown.
     */
    @Expose
    @SerializedName("timer")
    private int timer;
    @Expose
    @SerializedName("icon")
    private String icon;
    /**
     * Only the exact value "store" sends a tap to the store with target. Any other value opens
     * target as a website, and null makes the click handler throw.
     */
    @Expose
    @SerializedName("target_type")
    private String targetType;
    @Expose
    @SerializedName("target")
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
