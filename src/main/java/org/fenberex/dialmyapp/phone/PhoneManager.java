package org.fenberex.dialmyapp.phone;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Set;

import detector.DataProvider;

import org.fenberex.dialmyapp.app.Subsystem;

/** The phone side of the SDK: ending, answering and placing calls, SMS, and the user's own number. */
public class PhoneManager extends Subsystem {
    public PhoneManager(Context context) {
        super(context, "PhoneManager");
    }

    /** Ends the current call through the TelecomManager (API 28+, ANSWER_PHONE_CALLS); false when it cannot. */
    @SuppressWarnings("MissingPermission")
    public boolean endCall() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false;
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

    public DataProvider cachedDetector;

    /** Answers the ringing call (API 26+, ANSWER_PHONE_CALLS). */
    @SuppressWarnings("MissingPermission")
    public boolean answerCall() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false;
        if (application.checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) return false;
        TelecomManager tm = (TelecomManager) application.getSystemService(Context.TELECOM_SERVICE);
        if (tm == null) return false;
        tm.acceptRingingCall();
        return true;
    }

    /**
     * Calls the number (CALL_PHONE granted) or opens the dialer with it. A guessed number is
     * first reduced to its digits and "+".
     */
    public void placeCall(String number, boolean guessNumber, boolean runInterceptorPriorToCall, boolean ifRequestFromWebPage, int callFlow) {
        if (TextUtils.isEmpty(number)) return;
        String dial = guessNumber ? number.replaceAll("[^0-9+*#]", "") : number;
        i("placeCall " + dial + " interceptor=" + runInterceptorPriorToCall + " fromWebPage=" + ifRequestFromWebPage + " flow=" + callFlow);
        boolean canCall = application.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.fromParts("tel", dial, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    /** Sends a text; callers ask for SEND_SMS first. */
    @SuppressWarnings("deprecation")
    public void sendSms(String number, String text) {
        if (TextUtils.isEmpty(number) || text == null) return;
        SmsManager sms = SmsManager.getDefault();
        sms.sendMultipartTextMessage(number, null, sms.divideMessage(text), null, null);
    }

    /** The device's own-number detector, made once (again when refresh is asked). */
    public synchronized DataProvider getCachedDetector(boolean refresh) {
        if (cachedDetector == null || refresh) cachedDetector = new DataProvider(application);
        return cachedDetector;
    }

    /** The number a profile page verified, else the first line number the device gives; null when none. */
    public String getLineNumber() {
        String verified = getVerifiedUrlNumber();
        if (!TextUtils.isEmpty(verified)) return verified;
        Set<String> numbers = getCachedDetector(false).getNumbers();
        return numbers.isEmpty() ? null : numbers.iterator().next();
    }
}
