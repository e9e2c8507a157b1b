package org.fenberex.dialmyapp.sms;

import android.content.Context;

import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.phone.PhoneManager;

/** The user's own number as a profile page verified it (by SMS code); null before that. */
public class DmaVerificationBySmsProvider {
    public static String getVerifiedNumber(Context context) {
        return InjectingRef.getManager(context).get(PhoneManager.class).getVerifiedUrlNumber();
    }
}
