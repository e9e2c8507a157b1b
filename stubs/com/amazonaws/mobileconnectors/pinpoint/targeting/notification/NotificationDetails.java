// Stand-in for com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationDetails (AWS Pinpoint SDK): only the type, no member is called.
package com.amazonaws.mobileconnectors.pinpoint.targeting.notification;

public class NotificationDetails {
}
