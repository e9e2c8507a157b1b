// Stand-in for com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration (AWS Pinpoint SDK): only the members called.
package com.amazonaws.mobileconnectors.pinpoint;

import android.content.Context;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;

public class PinpointConfiguration {

    private final Context appContext;
    private boolean postNotificationsInForeground;

    public PinpointConfiguration(Context context, AWSCredentialsProvider credentialsProvider, AWSConfiguration awsConfiguration) {
        this.appContext = context.getApplicationContext();
    }

    public Context getAppContext() {
        return appContext;
    }

    public boolean getShouldPostNotificationsInForeground() {
        return postNotificationsInForeground;
    }

    public PinpointConfiguration withPostNotificationsInForeground(boolean postNotificationsInForeground) {
        this.postNotificationsInForeground = postNotificationsInForeground;
        return this;
    }
}
