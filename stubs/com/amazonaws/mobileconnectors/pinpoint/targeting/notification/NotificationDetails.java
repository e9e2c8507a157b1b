// Stand-in for AWS Pinpoint's NotificationDetails (com.amazonaws:aws-android-sdk-pinpoint); only the members the app calls.
package com.amazonaws.mobileconnectors.pinpoint.targeting.notification;

public class NotificationDetails {
}
