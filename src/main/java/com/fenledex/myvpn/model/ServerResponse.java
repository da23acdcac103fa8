package com.fenledex.myvpn.model;

import com.google.b.a.a_2;
import com.google.b.a.c_2;

/**
 * Envelope keyed "Status" and "Data"; callers read Data only when Status is true.
 */
public class ServerResponse {
    @c_2(a = "Status")
    @a_2
    private Boolean status;

    @c_2(a = "Data")
    @a_2
    private ServerData data;

    public Boolean getStatus() {
        return status;
    }

    public ServerData getData() {
        return data;
    }
}
