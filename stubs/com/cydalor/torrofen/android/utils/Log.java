// Stand-in for com.cydalor.torrofen.android.utils.Log of the closed TorroFen TR-069 SDK (Android logger; only the members the first-commit files call).
package com.cydalor.torrofen.android.utils;

public final class Log {

    private Log() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
