// Stand-in for the Dynatrace OneAgent API (com.dynatrace.android.agent), which is not served on Maven Central: with no agent nothing is recorded.
package com.dynatrace.android.agent;

public final class Dynatrace {
    private Dynatrace() {
    }

    /** Tags the agent's session with the user; with no agent there is no session to tag. */
    public static void identifyUser(String user) {
    }
}
