/*
 * Payload inside the response envelope: the servers endpoint's reply is read through servers, the
 * ip endpoint's through ip.
 */
package com.fenledex.myvpn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerData {

    @SerializedName("servers")
    @Expose
    private List<Server> servers;

    @SerializedName("ip")
    @Expose
    private String ip;

    public List<Server> getServers() {
        return servers;
    }

    public String getIp() {
        return ip;
    }
}
