/*
 * Base for all these tests. Before each test it starts the local server on the port taken from the
 * ad.server system property, serving stubs/server/data. After each test it disconnects any active
 * VPN and stops the server. waitFor, idle and received are the tools the tests use to step
 * Robolectric's main looper and to check which request lines the server logged.
 */
package com.fenledex.myvpn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import de.blinkt.openvpn.DisconnectVPNActivity;
import de.blinkt.openvpn.core.VpnStatus;

import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Runs each test under Robolectric with the stand-in server on the port that ad.server names,
 * started inside the sandbox so that it shares Robolectric's TLS provider.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Read when the class loads; without an ad.server property, URI.create gets null and the class
     * fails to initialize.
     */
    private static final int PORT = URI.create(System.getProperty("ad.server")).getPort();

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh server per test, so received lines never carry over from an earlier test.
        server = StandInServer.start(PORT, Paths.get("stubs/server/data"));
    }

    /** Stops the stand-in server and starts it again on the same port, serving the data folder. */
    protected void restartServer(Path data) throws Exception {
        // The old server is stopped first so the port is free for the new one.
        server.stop();
        server = StandInServer.start(PORT, data);
    }

    @After
    public void stopServerAndVpn() {
        // The VPN state is static: each test ends with no process, as the next one starts.
        if (VpnStatus.isVPNActive()) {
            Robolectric.buildActivity(DisconnectVPNActivity.class).create();
        }
        server.stop();
    }

    /** Lets the app's clock and real time run until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        // Up to 200 rounds of 50 ms of looper time plus 50 ms of real sleep, about 10 s of each,
        // so posted main-thread work and work on other threads both move on.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(50);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a condition met during the last round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }

    /** Runs the main looper for the given milliseconds of the app's clock. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Whether the stand-in server has received a request line containing all the parts. */
    protected boolean received(String... parts) {
        for (String line : server.received()) {
            boolean all = true;
            for (String part : parts) {
                // Once a part is missing, &= keeps all false; with no parts at all, the first line
                // matches, so any received request returns true.
                all &= line.contains(part);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }
}
