// Stand-in for com.cydalor.torrofen.SDK of the closed TorroFen TR-069 SDK (only the members the first-commit files call).
package com.cydalor.torrofen;

public final class SDK {

    private SDK() {
    }

    /**
     * The closed SDK checks here whether the caller may use the method. This stand-in carries no
     * list of refused callers, so no call is refused. (The licence check of TorroFen.start stays.)
     */
    public static boolean blockedCall(StackTraceElement[] stackTrace) {
        return false;
    }

    /** True when running on Android's runtime. */
    public static boolean isAndroid() {
        String vm = System.getProperty("java.vm.name");
        return vm != null && vm.toLowerCase(java.util.Locale.ROOT).contains("dalvik");
    }
}
