package com.fenledex.myvpn.api2;

import com.fenledex.myvpn.model.ServerResponse;

import e.b.f;

/**
 * Two endpoints, "servers" and "ip", both answering with the ServerResponse envelope.
 */
public interface ServerApi {

    @f(a = "servers")
    public e.b_2<ServerResponse> getServers();

    @f(a = "ip")
    public e.b_2<ServerResponse> getIp();


}
