package org.fenberex.dialmyapp.activities;

import android.os.Bundle;

/**
 * The profile page shown over a call: the web container on the "url" extra, with "contact_point",
 * "hangup_call", "profile json" and "originalPhoneNumber" for its plugins.
 */
public class OutgoingCallActivity extends NotificationActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
