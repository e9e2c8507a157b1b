// Stand-in for com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient (AWS Pinpoint SDK): only the members called; no campaign is handled here.
package com.amazonaws.mobileconnectors.pinpoint.targeting.notification;

public class NotificationClient {

    private String deviceToken;

    public void registerDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public PushResult handleCampaignPush(NotificationDetails notificationDetails) {
        return PushResult.NOT_HANDLED;
    }

    /** What handling a push notification came to. */
    public enum PushResult {
        POSTED_NOTIFICATION,
        APP_IN_FOREGROUND,
        OPTED_OUT,
        SILENT,
        NOT_HANDLED
    }
}
