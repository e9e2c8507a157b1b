// Stand-in for engine.core.jni.NativeBridge, the JNI bridge to the closed native CWMP agent (libaxact_shared), a
// device-side program not part of this build. It keeps the properties and clients handed to it; there is no agent
// to run or to activate, so activation is refused.
package engine.core.jni;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NativeBridge {
    private static final Map<String, String> properties = new HashMap<>();
    private static final List<EventClient> clients = new CopyOnWriteArrayList<>();

    private NativeBridge() {
    }

    public static synchronized void prepare() {
    }

    public static synchronized void setProperty(String name, String value) {
        properties.put(name, value);
    }

    public static void registerClient(EventClient client) {
        clients.add(client);
    }

    public static void unregisterClient(EventClient client) {
        clients.remove(client);
    }

    /** The agent's main loop; without the native agent it returns at once. */
    public static void run() {
    }

    /** Activation checks the integrator licence inside the native agent, which this build does not carry. */
    public static void activate(String integratorKey, String integratorCert) {
        throw new IllegalStateException("the native CWMP agent is not part of this build: activation refused");
    }

    public static synchronized void release() {
        properties.clear();
        clients.clear();
    }
}
