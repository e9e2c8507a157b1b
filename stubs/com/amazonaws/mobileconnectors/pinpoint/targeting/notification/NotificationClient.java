// Stand-in for AWS Pinpoint's NotificationClient (com.amazonaws:aws-android-sdk-pinpoint); only the members the app calls.
package com.amazonaws.mobileconnectors.pinpoint.targeting.notification;

public class NotificationClient {
    public enum PushResult {
        POSTED_NOTIFICATION,
        SILENT,
        APP_IN_FOREGROUND,
        OPTED_OUT,
        NOT_HANDLED
    }
}
