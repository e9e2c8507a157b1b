/*
 * Receives the result of a phone lookup started by LoadProfileActivity. A non-null result is
 * processed on the UI thread through PhoneResultRunnable, and the activity is then finished. When
 * the intent was matched with an operator DDD code and the entry is not eligible, the method
 * returns without finishing, so the onCreate timer closes the screen.
 */
package org.fenberex.dialmyapp.activities;

import app.phonebook.PhoneEntry;

import org.fenberex.dialmyapp.util.ITypedCallback;

public class PhoneResultCallback extends ITypedCallback<PhoneEntry> {
    public final LoadProfileActivity activity;
    public final String phoneNumber;
    public final String originalPhoneNumber;

    public PhoneResultCallback(final LoadProfileActivity activity, final String phoneNumber, final String originalPhoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.originalPhoneNumber = originalPhoneNumber;
    }

    @Override
    public void onSucceed(final PhoneEntry result) {
        if (result != null) {
            if (activity.getIntent().getBooleanExtra("matchedWithOperatorCodeDDD", false)
                    && !result.isEligible()) {
                activity.logDebug("phone number is not eligible for processing with DDD");
                return;
            }

            LoadProfileActivity.getAppForResult(activity).runOnUiThread(new PhoneResultRunnable(this, result));
        }
        // This line is reached with a null result as well, so a lookup that finds nothing also
        // closes the screen.
        LoadProfileActivity.finishFromCallback(activity);
    }
}
