package org.fenberex.dialmyapp.phone;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telecom.TelecomManager;

import org.fenberex.dialmyapp.app.Subsystem;

/** The phone side of the SDK: ending calls, and the number a profile page verified for the user. */
public class PhoneManager extends Subsystem {
    public PhoneManager(Context context) {
        super(context, "PhoneManager");
    }

    /** Ends the current call through the TelecomManager (API 28+, ANSWER_PHONE_CALLS); false when it cannot. */
    @SuppressWarnings("MissingPermission")
    public boolean endCall() {
        if (Build.VERSION.SDK_INT < 28) return false;
        if (application.checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) return false;
        TelecomManager tm = (TelecomManager) application.getSystemService(Context.TELECOM_SERVICE);
        try {
            return tm != null && tm.endCall();
        } catch (RuntimeException e) {
            i("endCall failed: " + e);
            return false;
        }
    }

    /** Keeps the user's number as a profile page passed it (base64 "pn") with its properties ("ph"). */
    public void saveVerifiedUrlNumber(String phoneNumber, String properties) {
        preferences.putString("verified_url_number", phoneNumber);
        preferences.putString("verified_url_number_props", properties);
    }

    public String getVerifiedUrlNumber() {
        return preferences.getString("verified_url_number");
    }
}
