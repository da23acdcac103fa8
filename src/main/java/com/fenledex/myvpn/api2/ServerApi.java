/*
 * Retrofit endpoints for the server list and the current IP, both parsed into the ServerResponse
 * envelope.
 */
package com.fenledex.myvpn.api2;

import com.fenledex.myvpn.model.ServerResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ServerApi {

    @GET("servers")
    public Call<ServerResponse> getServers();

    @GET("ip")
    public Call<ServerResponse> getIp();


}
