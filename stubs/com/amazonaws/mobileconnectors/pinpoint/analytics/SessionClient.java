// Stand-in for com.amazonaws.mobileconnectors.pinpoint.analytics.SessionClient (AWS Pinpoint SDK): only the members called.
package com.amazonaws.mobileconnectors.pinpoint.analytics;

import android.util.Log;

public class SessionClient {

    public void startSession() {
        Log.d("Pinpoint", "session started");
    }

    public void stopSession() {
        Log.d("Pinpoint", "session stopped");
    }
}
