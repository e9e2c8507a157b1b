package org.fenberex.dialmyapp.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.fenberex.dialmyapp.activities.LoadProfileActivity;

/**
 * The call-state receiver: on each change of a call with a known number it opens
 * LoadProfileActivity with the number and the state (ringing 1, off-hook 2, idle 0), which looks
 * the number up and shows its profile.
 */
public class CallStateReceiver extends BroadcastReceiver {
    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        if (!TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) return;
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (number == null || number.isEmpty()) return;
        String stateName = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        int state = TelephonyManager.EXTRA_STATE_RINGING.equals(stateName) ? TelephonyManager.CALL_STATE_RINGING
                : TelephonyManager.EXTRA_STATE_OFFHOOK.equals(stateName) ? TelephonyManager.CALL_STATE_OFFHOOK
                : TelephonyManager.CALL_STATE_IDLE;
        Intent open = new Intent(context, LoadProfileActivity.class)
                .putExtra("phoneNumber", number)
                .putExtra("originalPhoneNumber", number)
                .putExtra("state", state)
                .putExtra("source", "call_state")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(open);
    }
}
