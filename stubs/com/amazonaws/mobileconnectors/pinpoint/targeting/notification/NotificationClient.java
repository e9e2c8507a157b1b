// Stand-in for com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient (AWS Pinpoint SDK): only the members called.
package com.amazonaws.mobileconnectors.pinpoint.targeting.notification;

public class NotificationClient {

    /** What handling a push notification came to. */
    public enum PushResult {
        POSTED_NOTIFICATION,
        APP_IN_FOREGROUND,
        OPTED_OUT,
        SILENT,
        NOT_HANDLED
    }
}
