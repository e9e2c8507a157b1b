/*
 * Opens the full view for a loaded company profile, passing the original phone number and the
 * intent's set-props string, then sends the end-call report if requested and ends the call.
 */
package org.fenberex.dialmyapp.activities;

import app.phonebook.CompanyProfile;

public class ShowProfileRunnable implements Runnable {
    public final ProfileCallback callback;
    public final CompanyProfile companyProfile;

    public ShowProfileRunnable(final ProfileCallback callback, final CompanyProfile companyProfile) {
        this.callback = callback;
        this.companyProfile = companyProfile;
    }

    @Override
    public void run() {

        ViewProfileActivity.openProfileFull(companyProfile, LoadProfileActivity.getCompanyProfileManager(callback.activity),
                false, 0, null, callback.originalPhoneNumber, LoadProfileActivity.getIntentSetPropsOf(callback.activity));
        // The end-call report is sent only when the intent carries "sendEndCall"; the call is
        // ended whether or not it was sent.
        LoadProfileActivity.sendEndCallIfRequested(callback.activity);
        callback.activity.phoneManager.endCall();
    }
}
