package org.fenberex.dialmyapp.activities;

/** The SDK's inbox screen; the web container opened on the profiles' messages. */
public class InboxActivity extends NotificationActivity {
    /** Set when the first launch of the SDK opened the inbox. */
    public static boolean openedOnFirstLaunch;
}
