/*
 * Envelope shared by both ServerApi calls: callers check Status before reading Data, whose useful
 * field depends on the endpoint.
 */
package com.fenledex.myvpn.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerResponse {
    @SerializedName("Status")
    @Expose
    private Boolean status;

    @SerializedName("Data")
    @Expose
    private ServerData data;

    public Boolean getStatus() {
        return status;
    }

    public ServerData getData() {
        return data;
    }
}
