package org.fenberex.dialmyapp.activities;

import android.view.View;

/**
 * A web container screen opened from a notification or a call: shows the timer overlay of
 * profiles that ask for it ("timer-overlay"), the close bar that ends the screen.
 */
public class NotificationActivity extends LucyAwareActivity {
    public void showTimerOverlay() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (buttonPanel != null) buttonPanel.setVisibility(View.VISIBLE);
            }
        });
    }
}
