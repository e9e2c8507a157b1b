/*
 * Runs on the UI thread and forwards a looked-up phone entry, the stored numbers and the launching
 * intent to LoadProfileActivity.onPhoneFound.
 */
package org.fenberex.dialmyapp.activities;

import app.phonebook.PhoneEntry;

public class PhoneResultRunnable implements Runnable {
    public final PhoneResultCallback callback;
    public final PhoneEntry result;

    public PhoneResultRunnable(final PhoneResultCallback callback, final PhoneEntry result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.activity.logDebug("result received, will process");
        // The call-interception flag is read from NetworkManager at run time, not when the
        // callback was created.
        LoadProfileActivity.handlePhoneFound(callback.activity, LoadProfileActivity.getBaseApplication(callback.activity),
                LoadProfileActivity.getNetworkManager(callback.activity).ifCallInterceptionIsEnabled(),
                callback.phoneNumber, result,
                callback.activity.getIntent(), callback.originalPhoneNumber);
    }
}
