/*
 * Top-level response object that Gson fills from the JSON key "data". The field stays null if that
 * key is absent.
 */
package com.ads.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdResponse {

    @Expose
    @SerializedName("data")
    private AdData data;

    /**
     * @return The data
     */
    public AdData getData() {
        return data;
    }
}
