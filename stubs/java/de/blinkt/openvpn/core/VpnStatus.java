// Stand-in for the OpenVPN engine's status hub: no real tunnel. It holds the state and the
// listeners; the engine stand-in (a_2, DisconnectVPNActivity) reports through updateState and
// updateByteCount.
package de.blinkt.openvpn.core;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VpnStatus {
    public enum ConnectionStatus {
        LEVEL_CONNECTED,
        LEVEL_CONNECTING,
        LEVEL_NOTCONNECTED
    }

    public interface StateListener {
        void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level);
    }

    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }

    // Copy-on-write lists: a listener may add or remove listeners while being told.
    private static final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private static final List<ByteCountListener> byteCountListeners = new CopyOnWriteArrayList<>();

    private static String state = "NOPROCESS";
    private static ConnectionStatus level = ConnectionStatus.LEVEL_NOTCONNECTED;

    // Tells the new listener the current state at once. Every state is reported with no message
    // and no resource id.
    public static void addStateListener(StateListener listener) {
        // A listener added twice is kept and told twice here; the engine ignores one that is
        // already registered.
        stateListeners.add(listener);
        listener.updateState(state, "", 0, level);
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static void addByteCountListener(ByteCountListener listener) {
        byteCountListeners.add(listener);
    }

    public static void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }

    public static void updateState(String newState, String logmessage, int localizedResId, ConnectionStatus newLevel) {
        state = newState;
        level = newLevel;
        for (StateListener listener : stateListeners) {
            listener.updateState(newState, logmessage, localizedResId, newLevel);
        }
    }

    public static void updateByteCount(long in, long out, long diffIn, long diffOut) {
        for (ByteCountListener listener : byteCountListeners) {
            listener.updateByteCount(in, out, diffIn, diffOut);
        }
    }

    // Active: from the first connecting state until NOPROCESS.
    public static boolean isVPNActive() {
        return !"NOPROCESS".equals(state);
    }

    // The last state.
    public static String b() {
        return state;
    }

    // The name of the server being connected: kept nowhere.
    public static void e(String name) {
    }

    // The log-cache folder: kept nowhere, there is no log.
    public static void initLogCache(File cacheDir) {
    }
}
