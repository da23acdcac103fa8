package com.ads.model;

import com.google.b.a.a_2;
import com.google.b.a.c_2;

/**
 * Top-level wrapper; getData returns null when no data was set.
 */
public class AdResponse {

    @a_2
    @c_2(a = "data")
    private AdData data;

    /**
     * @return The data
     */
    public AdData getData() {
        return data;
    }
}
