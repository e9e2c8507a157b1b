// Stand-in for com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsClient (AWS Pinpoint SDK): only the members called.
package com.amazonaws.mobileconnectors.pinpoint.analytics;

import android.util.Log;

public class AnalyticsClient {

    public void submitEvents() {
        Log.d("Pinpoint", "events submitted");
    }
}
