package org.fenberex.dialmyapp.util;

import android.content.Context;

import org.fenberex.dialmyapp.app.InjectingRef;

/** The user's consent to send private data (numbers, device data) to the SDK's server; none until asked. */
public class RequestSendPrivateInfoHelper {
    public static final String KEY = "dma_send_private_info";

    public static boolean isSendPrivateInfoApproved(Context context) {
        return InjectingRef.getApplicationInstance(context).getPreferences().getBoolean(KEY, false);
    }

    public static void setSendPrivateInfoValue(Context context, boolean approved) {
        InjectingRef.getApplicationInstance(context).getPreferences().putBoolean(KEY, approved);
    }
}
