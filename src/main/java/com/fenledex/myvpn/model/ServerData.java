package com.fenledex.myvpn.model;

import com.google.b.a.a_2;
import com.google.b.a.c_2;

import java.util.List;

/**
 * Payload of ServerResponse. The servers call fills servers, and the ip call fills ip.
 */
public class ServerData {

    @c_2(a = "servers")
    @a_2
    private List<Server> servers;

    @c_2(a = "ip")
    @a_2
    private String ip;

    public List<Server> getServers() {
        return servers;
    }

    public String getIp() {
        return ip;
    }
}
