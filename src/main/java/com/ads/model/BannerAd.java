package com.ads.model;

import com.google.b.a.a_2;
import com.google.b.a.c_2;

/**
 * Banner payload with getters only and no setters; fields never filled stay at Java defaults: 0,
 * 0.0f or null.
 */
public class BannerAd {
    @a_2
    @c_2(a = "id")
    private int id;

    @a_2
    @c_2(a = "type")
    private String type;

    @a_2
    @c_2(a = "icon")
    private String icon;

    @a_2
    @c_2(a = "image")
    private String image;

    @a_2
    @c_2(a = "name")
    private String name;

    @a_2
    @c_2(a = "second_name")
    private String secondName;

    /**
     * Float rating, while raters is a whole count.
     */
    @a_2
    @c_2(a = "rating")
    private float rating;

    @a_2
    @c_2(a = "raters")
    private int raters;

    /**
     * Kept alongside target, like the interstitial's target type.
     */
    @a_2
    @c_2(a = "target_type")
    private String targetType;

    @a_2
    @c_2(a = "target")
    private String target;

    @a_2
    @c_2(a = "refresh_rate")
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
