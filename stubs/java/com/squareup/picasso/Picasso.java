// Stand-in for Picasso: downloads an image on a worker thread and hands it over on the main thread.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Picasso {
    private static final Picasso INSTANCE = new Picasso();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static Picasso get() {
        return INSTANCE;
    }

    public Request load(String url) {
        return new Request(url);
    }

    public class Request {
        private final String url;
        private ImageView.ScaleType scaleType;

        Request(String url) {
            this.url = url;
        }

        /** Fit. */
        public Request a() {
            // Only picks FIT_CENTER, and only when no scale type is set yet; the bitmap is never
            // resized to the view as Picasso's fit() does.
            if (scaleType == null) scaleType = ImageView.ScaleType.FIT_CENTER;
            return this;
        }

        /** Centre crop. */
        public Request b() {
            scaleType = ImageView.ScaleType.CENTER_CROP;
            return this;
        }

        /**
         * Every call downloads again on its own thread, with no cache and no cancelling of an
         * earlier load into the same view, unlike Picasso.
         */
        public void into(final ImageView target) {
            fetch(target, null);
        }

        public void fetch(Callback callback) {
            fetch(null, callback);
        }

        private void fetch(final ImageView target, final Callback callback) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = null;
                    Exception error = null;
                    try (InputStream in = new URL(url).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                        if (bitmap == null) error = new IOException("Cannot decode " + url);
                    } catch (Exception e) {
                        error = e;
                    }
                    deliver(target, callback, bitmap, error);
                }
            });
            thread.setDaemon(true);
            thread.start();
        }

        private void deliver(final ImageView target, final Callback callback, final Bitmap bitmap,
                             final Exception error) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (target != null && error == null) {
                        if (scaleType != null) target.setScaleType(scaleType);
                        target.setImageBitmap(bitmap);
                    }
                    if (callback != null) {
                        if (error == null) callback.onSuccess(); else callback.onError(error);
                    }
                }
            });
        }
    }
}
