/*
 * Builds and starts the intent for a company profile's chat screen. openChat loads the profile
 * asynchronously and, for a non-null result, hands it to buildIntent. buildIntent picks the chat
 * URL, and the profile manager then starts the activity in a new task.
 */
package org.fenberex.dialmyapp.activities;

import android.content.Intent;
import android.text.TextUtils;

import app.phonebook.CompanyProfile;

import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.util.ITypedCallback;

public class ViewChatActivity extends NotificationActivity {
    public static Intent buildIntent(final CompanyProfileManager profileManager, CompanyProfile cc) {

        String title = cc.getName();

        // optString gives an empty string when the config has no chat-url, which sends the code
        // into the fallback below.
        String chatUrl = cc.getConfig().optString("chat-url");

        if (TextUtils.isEmpty(chatUrl)) {
            String baseURL = ViewProfileActivity.getStandardProfileUrl(profileManager.application.getApplicationContext());

            String profileCard = MessageManager.urlEncode(cc.getName());
            chatUrl = baseURL + profileCard;

            // The profile's own URL, when set, beats the standard page built just above.
            String chatMainURL = cc.getUrl();
            if (chatMainURL != null) {
                chatUrl = chatMainURL;
            }
        }

        // A URL without a fragment is sent to its messages view: .../page becomes
        // .../page#/messages, while .../page#/x is kept as is.
        if (chatUrl.indexOf('#') == -1) {
            chatUrl += "#/messages";
        }

        return new Intent(profileManager.application, ViewChatActivity.class)
                .putExtra("icon", cc.getIcon())
                .putExtra("title", title)
                .putExtra("url", chatUrl)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                ;
    }


    public static void openChat(final CompanyProfileManager profileManager, String profileId) {

        profileManager.loadProfile(profileId, new ITypedCallback<CompanyProfile>() {
            @Override
            public void onSucceed(CompanyProfile cc) {
                // A null profile opens nothing.
                if (cc != null) {
                    final Intent profileIntent = buildIntent(profileManager, cc);
                    profileManager.startActivity(profileIntent);
                }
            }
        });
    }

}
