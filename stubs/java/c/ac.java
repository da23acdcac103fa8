// Stands in for the HTTP response; hands on to okhttp3.Response.
package c;

import okhttp3.Response;

public class ac {
    public final Response response;

    public ac(Response response) {
        this.response = response;
    }
}
