// Stand-in for com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration (AWS Pinpoint SDK): only the members called.
package com.amazonaws.mobileconnectors.pinpoint;

import android.content.Context;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;

public class PinpointConfiguration {

    private boolean postNotificationsInForeground;

    public PinpointConfiguration(Context context, AWSCredentialsProvider credentialsProvider, AWSConfiguration awsConfiguration) {
    }

    public PinpointConfiguration withPostNotificationsInForeground(boolean postNotificationsInForeground) {
        this.postNotificationsInForeground = postNotificationsInForeground;
        return this;
    }
}
