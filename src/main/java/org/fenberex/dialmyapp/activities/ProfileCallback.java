/*
 * Handles a profile loaded by name: it may play the notification sound, then schedules
 * ShowProfileRunnable on the UI thread after a preference delay, and finishes the loading activity
 * straight away.
 */
package org.fenberex.dialmyapp.activities;

import android.media.AsyncPlayer;
import android.media.AudioManager;
import android.provider.Settings;

import io.StringIds;

import java.util.concurrent.TimeUnit;

import app.phonebook.CompanyProfile;

import org.fenberex.dialmyapp.util.ITypedCallback;

public class ProfileCallback extends ITypedCallback<CompanyProfile> {
    public final LoadProfileActivity activity;
    public final String originalPhoneNumber;

    public ProfileCallback(final LoadProfileActivity activity, final String originalPhoneNumber) {
        this.activity = activity;
        this.originalPhoneNumber = originalPhoneNumber;
    }

    @Override
    public void onSucceed(final CompanyProfile result) {
        activity.logDebug("Profile=" + result + " loaded, showing activity");
        if (LoadProfileActivity.getAppForSoundConfig(activity).getConfiguration().shouldPlayFirstSoundDuringInterception()) {
            AsyncPlayer player = new AsyncPlayer(LoadProfileActivity.getAppForSoundName(activity).getString(StringIds.dialmyapp_name));
            player.play(LoadProfileActivity.getAppForSoundContext(activity), Settings.System.DEFAULT_NOTIFICATION_URI, false, AudioManager.STREAM_NOTIFICATION);
        }
        // The preference delay defaults to 0 ms; the activity is finished without waiting for it,
        // so ShowProfileRunnable runs after this screen has closed.
        int showProfileDelay = LoadProfileActivity.getAppForPreferences(activity).getPreferences().getInt("DMA_KEY_SHOW_PROFILE_DELAY_LPA", 0);
        LoadProfileActivity.getAppForProfileDelay(activity).runOnUiThreadDelayed(new ShowProfileRunnable(this, result), showProfileDelay, TimeUnit.MILLISECONDS);
        LoadProfileActivity.finishFromCallback(activity);
    }
}
