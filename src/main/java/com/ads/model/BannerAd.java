/*
 * Carries one banner ad as Gson maps it from JSON. Each field is bound to the key in its
 * SerializedName annotation and is read only through getters. Keys missing from the JSON leave
 * numbers at 0 and strings null, so callers must allow for absent values.
 */
package com.ads.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerAd {
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("second_name")
    private String secondName;

    @Expose
    @SerializedName("rating")
    private float rating;

    @Expose
    @SerializedName("raters")
    private int raters;

    /**
     * target_type and target use the same keys as in InterstitialAd, whose views open the store
     * only when the type equals "store".
     */
    @Expose
    @SerializedName("target_type")
    private String targetType;

    @Expose
    @SerializedName("target")
    private String target;

    /**
     * An integer read from the key "refresh_rate"; a response without that key yields 0.
     */
    @Expose
    @SerializedName("refresh_rate")
    private int refreshRate;

    /**
     * @return The id
     */
    public int getId() {
        return id;
    }

    /**
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * @return The icon
     */
    public String getIcon() {
        return icon;
    }

    /**
     * @return The image
     */
    public String getImage() {
        return image;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @return The secondName
     */
    public String getSecondName() {
        return secondName;
    }

    /**
     * @return The rating
     */
    public float getRating() {
        return rating;
    }

    /**
     * @return The raters
     */
    public int getRaters() {
        return raters;
    }

    /**
     * @return The targetType
     */
    public String getTargetType() {
        return targetType;
    }

    /**
     * @return The target
     */
    public String getTarget() {
        return target;
    }

    /**
     * @return The refreshRate
     */
    public int getRefreshRate() {
        return refreshRate;
    }
}
