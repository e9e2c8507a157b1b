// Stand-in for com.cydalor.torrofen.utils.Log of the closed TorroFen TR-069 SDK (platform-neutral logger; only the members the first-commit files call).
package com.cydalor.torrofen.utils;

public final class Log {
    private static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger("com.cydalor.torrofen");

    private Log() {
    }

    public static void d(String message) {
        LOGGER.fine(message);
    }
}
