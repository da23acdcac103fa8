/*
 * Gson model of one VPN server from the servers endpoint, plus a local selected flag used by the
 * list. It is Serializable so LocationFragment can put it into a Bundle for ConnectionFragment.
 */
package com.fenledex.myvpn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Server implements Serializable {
    @SerializedName("id")
    @Expose
    private int serverId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("config")
    @Expose
    private String config;

    @SerializedName("username")
    @Expose
    private String username;

    /**
     * Stored as an int; isPremium treats only 1 as premium, so 0, 2 or a missing key all read as
     * free.
     */
    @SerializedName("is_premium")
    @Expose
    private int premium;

    /**
     * Carries no Gson annotations; it holds the list selection that LocationFragment sets.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCountry() {
        return country;
    }

    public String getConfig() {
        return config;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getUsername() {
        return username;
    }

    public boolean isPremium() {
        return premium == 1;
    }

    public int getId() {
        return serverId;
    }
}
