// Stands in for the REST layer's call: runs the request on a worker thread, answers on the main looper.
package e;

import java.lang.reflect.Type;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Request;
import okhttp3.Response;

public class b_2<T> {
    private final m rest;
    private final Request request;
    private final Type type;

    b_2(m rest, Request request, Type type) {
        this.rest = rest;
        this.request = request;
        this.type = type;
    }

    /** Runs the call; the callback hears of it on the main thread. */
    @SuppressWarnings("unchecked")
    public void a(final d_2<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(() -> {
            try (Response response = rest.client.client.newCall(request).execute()) {
                boolean ok = response.isSuccessful();
                l<T> result = new l<>(ok, ok ? (T) rest.read(response.body().string(), type) : null);
                main.post(() -> callback.a(this, result));
            } catch (Exception e) {
                main.post(() -> callback.a(this, e));
            }
        });
        worker.setDaemon(true);
        worker.start();
    }
}
