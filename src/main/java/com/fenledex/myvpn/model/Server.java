package com.fenledex.myvpn.model;

import com.google.b.a.a_2;
import com.google.b.a.c_2;

import java.io.Serializable;

/**
 * Serializable so it can be passed in the Bundle handed to ConnectionFragment.
 */
public class Server implements Serializable {
    @c_2(a = "id")
    @a_2
    private int serverId;

    @c_2(a = "name")
    @a_2
    private String name;

    @c_2(a = "country")
    @a_2
    private String country;

    @c_2(a = "config")
    @a_2
    private String config;

    @c_2(a = "username")
    @a_2
    private String username;

    @c_2(a = "is_premium")
    @a_2
    private int premium;

    /**
     * Local UI state only; it is not mapped from JSON and starts false.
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

    /**
     * Only an is_premium value of exactly 1 counts; any other value means free.
     */
    public boolean isPremium() {
        return premium == 1;
    }

    public int getId() {
        return serverId;
    }
}
