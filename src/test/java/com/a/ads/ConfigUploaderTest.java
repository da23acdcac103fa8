/*
 * Checks that ConfigUploader posts device info to /api/initialize only when it differs from what
 * was last sent. A first upload posts and stores a non-empty d73d value, and a changed build model
 * posts again, for exactly two posts.
 */
package com.a.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ads.sdk.util.Preferences;
import com.fenledex.myvpn.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;

/** Job 10: the device info goes to the ad server once per change. */
public class ConfigUploaderTest extends AppTestBase {

    @Test
    public void uploadsDeviceInfoOncePerChange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigUploader.upload(activity);
        waitFor(() -> received("POST /api/initialize", "\"user_id\"")
                && !Preferences.getInstance(activity).getString("d73d", "").isEmpty());
        // Same device info as the stored copy, so this call must not add a post.
        ConfigUploader.upload(activity);
        ShadowBuild.setModel("Changed");
        ConfigUploader.upload(activity);
        waitFor(() -> received("POST /api/initialize", "\"model\":\"Changed\""));
        assertEquals(2, server.received().stream().filter(line -> line.startsWith("POST /api/initialize")).count());
    }
}
