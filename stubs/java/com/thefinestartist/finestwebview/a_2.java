// Stand-in for FinestWebView; its builder a_3 takes the look settings (kept nowhere) and b(url)
// opens the URL with ACTION_VIEW.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class a_2 {

    public static class a_3 {
        private final Activity activity;

        public a_3(Activity activity) {
            this.activity = activity;
        }

        public a_3 a(String title) { return this; }
        public a_3 a(int color) { return this; }
        public a_3 a(boolean flag) { return this; }
        public a_3 a(int enter, int exit, int closeEnter, int closeExit) { return this; }
        public a_3 b(int color) { return this; }
        public a_3 b(boolean flag) { return this; }
        public a_3 c(int value) { return this; }
        public a_3 c(boolean flag) { return this; }
        public a_3 d(int color) { return this; }
        public a_3 d(boolean flag) { return this; }
        public a_3 e(int color) { return this; }
        public a_3 f(int color) { return this; }

        /**
         * Opens the URL in whichever app takes ACTION_VIEW rather than the library's own web-view
         * screen, so none of the settings apply.
         */
        public void b(String url) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
