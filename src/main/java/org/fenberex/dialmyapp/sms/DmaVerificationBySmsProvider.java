package org.fenberex.dialmyapp.sms;

import android.content.Context;

import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.phone.PhoneManager;

/** The user's own number as a profile page verified it (by SMS code); empty before that (the sign-in reads it as a String). */
public class DmaVerificationBySmsProvider {
    public static String getVerifiedNumber(Context context) {
        String number = InjectingRef.getManager(context).get(PhoneManager.class).getVerifiedUrlNumber();
        return number == null ? "" : number;
    }
}
