/*
 * Opens company profiles in a web-view activity and handles links that launch it. The static open
 * and show helpers all lead to openProfileFull. It resolves the page URL, or a stored intent, for
 * a loaded profile, starts the activity through the profile manager and posts a ProfileEvent on
 * the default EventBus. When the activity runs, beforeWebViewCreated applies any set_props passed
 * in the intent. afterWebViewCreated then either routes an ACTION_VIEW link by its URL or
 * re-requests the profile named in the url extra, and both paths save a base64 phone number found
 * in the URL through the phone manager.
 */
package org.fenberex.dialmyapp.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

import app.phonebook.CompanyProfile;

import org.json.JSONArray;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.util.ITypedCallback;

public class ViewProfileActivity extends NotificationActivity {

    /**
     * Result posted by openProfileFull: FAILURE when the profile is null, SUCCESS after the
     * activity is started; the intent-JSON path posts neither.
     */
    public static class ProfileEvent {
        public static int SUCCESS = 1,
        FAILURE = 2;
        public int status;

        public ProfileEvent(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    public static Intent createIntent(final CompanyProfileManager profileManager, CompanyProfile cc, String url, String pushData) {
        return createIntentWithFlags(profileManager, cc, url, pushData, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * Passes an empty phone number and no set_props.
     */
    public static Intent createIntentWithFlags(final CompanyProfileManager profileManager, CompanyProfile cc, String url, String pushData, int flagsExtra) {
        return buildProfileIntent(profileManager, cc, url, pushData, flagsExtra, "", null);
    }

    /**
     * setFlags replaces any earlier flags, and NEW_TASK is always ORed in because the intent is
     * built on the application object, not an activity; no_title is false when the config lacks
     * it.
     */
    public static Intent buildProfileIntent(final CompanyProfileManager profileManager, CompanyProfile cc, String url, String pushData, int flagsExtra, String originalPhoneNumber, String intentSetProps) {
        return new Intent(profileManager.application, ViewProfileActivity.class)
                .putExtra("icon", cc.getIcon())
                .putExtra("title", cc.getName())
                .putExtra("url", url)
                .putExtra("push_data", pushData)
                .putExtra("no_title", cc.getConfig().optBoolean("no-title"))
                .putExtra("originalPhoneNumber", originalPhoneNumber)
                .putExtra("intent_set_props", intentSetProps)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | flagsExtra)
                ;
    }

    /**
     * Opens with CLEAR_TOP and no push data, phone number or props.
     */
    public static void openProfile(CompanyProfile cc, CompanyProfileManager profileManager, boolean forceStandardView) {
        openProfileWithFlags(cc, profileManager, forceStandardView, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public static void openProfileWithFlags(CompanyProfile cc, CompanyProfileManager profileManager, boolean forceStandardView, int flags) {
        openProfileFull(cc, profileManager, forceStandardView, flags, null, null, null);
    }

    public static void openProfileFull(CompanyProfile cc, CompanyProfileManager profileManager, boolean forceStandardView, int flags, String pushData, String originalPhoneNumber, String intentSetProps) {
        // A null profile opens nothing and only reports FAILURE.
        if (cc == null) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new ProfileEvent(ProfileEvent.FAILURE));
            return;
        }
        // Default page: the standard profile base URL with the encoded profile name appended as
        // the profile query value.
        String baseURL = ViewProfileActivity.getStandardProfileUrl(profileManager.application.getApplicationContext());
        String modifiedProfileURL = MessageManager.urlEncode(cc.getName());
        String profileURL = baseURL + modifiedProfileURL;

        String chatURL;
        // With forceStandardView false, the profile's own URL wins. With no URL but an intent
        // JSON, the manager starts that intent instead. Otherwise, and always when
        // forceStandardView is true, the standard page is used.
        if (!forceStandardView) {
            chatURL = cc.getUrl();
            if (chatURL == null) {
                JSONObject cl = cc.getIntentJson();
                if (cl != null) {
                    // Returns before the SUCCESS event, so listeners hear nothing on this path.
                    profileManager.startActivity(cl);
                    return;
                }
            } else {
                profileURL = chatURL;
            }
        }

        final Intent profileIntent = buildProfileIntent(profileManager, cc, profileURL, pushData, flags, originalPhoneNumber, intentSetProps);
        profileManager.startActivity(profileIntent);
        org.greenrobot.eventbus.EventBus.getDefault().post(new ProfileEvent(ProfileEvent.SUCCESS));
    }

    /**
     * Static hook into the private superAfterWebViewCreated, which skips this class's override and
     * runs the superclass step directly.
     */
    public static void callSuperAfterWebViewCreated(ViewProfileActivity activity) {
        activity.superAfterWebViewCreated();
    }

    public static void applyProfileName(ViewProfileActivity activity, String profileName) {
        activity.setProfileName(profileName);
    }

    /**
     * Each show helper adds one default (not standard view, no force, CLEAR_TOP, no push data)
     * until showProfileWithCallback takes them all.
     */
    public static void showProfile(final CompanyProfileManager profileManager, String profileId) {
        showProfileStandard(profileManager, profileId, false);
    }

    public static void showProfileStandard(final CompanyProfileManager profileManager, String profileId, boolean showStandard) {
        showProfileOptions(profileManager, profileId, showStandard, false);
    }

    public static void showProfileOptions(final CompanyProfileManager profileManager, String profileId, final boolean showStandard, final boolean forceShowProfile) {
        showProfileWithCallback(profileManager, profileId, showStandard, forceShowProfile, Intent.FLAG_ACTIVITY_CLEAR_TOP, null);
    }

    public static void showProfileWithCallback(final CompanyProfileManager profileManager, String profileId, final boolean showStandard, final boolean forceShowProfile, final int flags, final String pushData) {
        // Whatever profile the callback receives, null included, goes to openProfileFull, which
        // posts FAILURE for null.
        profileManager.requestProfile(profileId, forceShowProfile, new ITypedCallback<CompanyProfile>() {
            @Override
            public void onSucceed(CompanyProfile cc) {
                openProfileFull(cc, profileManager, showStandard, flags, pushData, null, null);
            }
        });
    }

    /**
     * Callers complete this by appending an encoded profile name; afterWebViewCreated recognises
     * links of the same shape.
     */
    public static String getStandardProfileUrl(Context context) {
        return "https://" + RestClientConfiguration.getAPIServerHost(context) + "/assets/lucy/standard.html?profile=";
    }

    public final void setProfileName(String title) {
        // Intentionally does nothing.
    }

    public static String getAssetsUrl(Context context) {
        return "https://" + RestClientConfiguration.getAPIServerHost(context) + "/assets";
    }

    @Override
    public void beforeWebViewCreated() {
        // Superclass setup runs before the props are applied.
        super.beforeWebViewCreated();
        applyIntentSetProps();
    }

    @Override
    public void afterWebViewCreated() {

        try {
            // A link opened with ACTION_VIEW is routed by its data URL. Any other launch runs the
            // superclass step and then falls through to restore the profile below.
            if (getIntent() != null && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {

                String url = getIntent().getDataString();
                // String.matches needs the whole URL to fit, as for a standard profile page link
                // ending in ?profile=abc, whose profile value abc becomes the id.
                if (url != null && url.matches(".*://.*/assets/lucy/standard.html\\?profile=.*")) {

                    int idx = url.lastIndexOf("?profile=");
                    String underscore_id = Uri.parse(url).getQueryParameter("profile");

                    CompanyProfileManager profileManager = InjectingRef.getManager(getApplicationContext()).get(CompanyProfileManager.class);
                    // On success the activity's intent is swapped for one holding only the profile
                    // URL and, when set, noOpenEvent. Only then does the superclass step run, so
                    // getIntent() returns the new intent when it does.
                    profileManager.requestProfile(underscore_id, true, new ITypedCallback<CompanyProfile>() {
                        @Override
                        public void onSucceed(CompanyProfile profile) {
                            if (profile != null) {
                                setProfileName(profile.getName());

                                Intent openUrl = new Intent();
                                openUrl.putExtra("url", profile.getUrl());

                                Intent oldIntent = getIntent();
                                boolean isNoOpenEvent = oldIntent.getBooleanExtra("noOpenEvent", false);
                                if(isNoOpenEvent) {
                                    openUrl.putExtra("noOpenEvent", true);
                                }
                                ViewProfileActivity.this.setIntent(openUrl);

                                // The callback may arrive off the main thread, and web-view work
                                // belongs on it, so the superclass step is posted to the UI
                                // thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ViewProfileActivity.super.afterWebViewCreated();
                                    }
                                });

                            }
                            // A null profile falls back to loading the standard page for the same
                            // id directly in the web view.
                            if (profile != null) {
                                // The timer overlay is shown only for profiles that ask for it.
                                if (profile.hasTimerOverlay()) {
                                    notifyProfileLoaded(ViewProfileActivity.this);
                                }
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        webView.loadUrl(getStandardProfileUrl(getContext()) + MessageManager.urlEncode(underscore_id));
                                    }
                                });
                            }
                        }
                    });
                } else if (url != null && url.toLowerCase().matches("https://vendor\\.example/profile?.*")) { // open in the app
                    // Links to the profile path of the main web host are resolved by fetchProfile
                    // and opened in the standard view as a new activity; matching uses the
                    // lowercased URL.
                    final CompanyProfileManager profileManager = InjectingRef.getManager(getContext()).get(CompanyProfileManager.class);


                    profileManager.fetchProfile(url, new ITypedCallback<CompanyProfile>() {
                        @Override
                        public void onSucceed(CompanyProfile profile) {
                            openProfile(profile, profileManager, true);
                        }
                    });
                } else if (url != null && (url.toLowerCase().matches("https://m\\.vendor\\.example/.*")
                        || url.toLowerCase().matches("https://legacy\\.vendor\\.example/.*")
                        || url.toLowerCase().matches("https://vendor\\.example/.*")
                        // White-label partner hosts
                        || url.toLowerCase().matches("https://menu\\.partner-a\\.example/.*")
                        || url.toLowerCase().matches("https://menu\\.partner-b\\.example/.*")
                        || url.toLowerCase().matches("https://menu\\.partner-c\\.example/.*")
                        || url.toLowerCase().matches("https://menu\\.partner-d\\.example/.*")
                        || url.toLowerCase().matches("https://menu\\.partner-e\\.example/.*")
                        || url.toLowerCase().matches("https://menu\\.partner-f\\.example/.*")
                        || url.toLowerCase().matches("https://menu\\.partner-g\\.example/.*")
                        || url.toLowerCase().matches("https://menu\\.partner-h\\.example/.*")
                        || url.toLowerCase().matches("https://menu\\.partner-i\\.example/.*")
                        || url.toLowerCase().matches("https://menu\\.partner-j\\.example/.*")
                        || url.toLowerCase().matches("https://menu\\.partner-k\\.example/.*")
                )){
                    // Links on the listed hosts, matched in lower case but loaded as given, stay
                    // in this web view; any other URL goes to the browser and this activity
                    // finishes.
                    webView.loadUrl(url);
                 } else {
                    // open in the browser

                    openExternalUri(url);
                }
                // Runs for every routed link, including one handed to the browser, reading pn and
                // ph from the same URL.
                handlePhoneNumberParam(url);
                return;
            } else {
                super.afterWebViewCreated();
            }
        } catch (Throwable t) {
            // Any failure ends the method here, so the restore step below never runs.
            BaseApplication.i("Exception in afterWebViewCreated " + t);
            return;
        }


        // Load the profile named in the url extra.
        try {
            // Reached only for non-ACTION_VIEW launches, after the superclass step has run.
            Intent intent = getIntent();
            String url = intent.getStringExtra("url");

            int idx = url.lastIndexOf("?profile=");
            // getQueryParameter decodes the value: for ...?profile=abc the id is abc, and it is
            // null when absent.
            String underscore_id = Uri.parse(url).getQueryParameter("profile");

            CompanyProfileManager profileManager = InjectingRef.getManager(getApplicationContext()).get(CompanyProfileManager.class);
            // Unlike the link path, this passes false and leaves the page as the superclass loaded
            // it; only the name and the timer overlay are refreshed.
            profileManager.requestProfile(underscore_id, false, new ITypedCallback<CompanyProfile>() {
                @Override
                public void onSucceed(CompanyProfile profile) {
                    if (profile != null) {
                        setProfileName(profile.getName());

                        if (profile.hasTimerOverlay()) {
                            notifyProfileRestored(ViewProfileActivity.this);
                        }
                    }
                }
            });
            handlePhoneNumberParam(url);
        } catch (Throwable t) {
            // A missing url extra or a failed parse is only logged.
            BaseApplication.i("Exception restoring profile " + t);
        }

    }

    /**
     * Both hooks show the timer overlay; they differ only in which path calls them.
     */
    public static void notifyProfileRestored(ViewProfileActivity activity) {
        activity.showTimerOverlay();
    }

    public static void notifyProfileLoaded(ViewProfileActivity activity) {
        activity.showTimerOverlay();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }



    public final void openExternalUri(final String url) {
        // startActivity throws when no app handles the URL, so finish is then skipped and the
        // caller's catch logs it.
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        // Force redirect into external app. - unwind this ViewProfile activity.
        finish();
    }

    // Decodes the base64 phone number from the 'pn' query parameter and passes it with 'ph' to the phone manager.
    public final void handlePhoneNumberParam(String uriString) throws UnsupportedEncodingException {
        // An empty or missing pn skips everything and nothing is saved; ph is passed along as is,
        // possibly null.
        Uri uri = Uri.parse(uriString);
        String originalPhoneNumber = uri.getQueryParameter("pn");
        String intentSetProps = uri.getQueryParameter("ph");

        BaseApplication.i("phone number from query string:" + originalPhoneNumber);
        if (!TextUtils.isEmpty(originalPhoneNumber)) {
            // Base64.decode throws IllegalArgumentException on bad input, which escapes to the
            // caller's catch.
            byte[] bytes = Base64.decode(originalPhoneNumber, Base64.DEFAULT);
            String decodedphoneNumber = new String(bytes, "UTF-8");
            // Trimming strips whitespace the decoded bytes may carry; an empty decode is saved as
            // the empty string.
            if (!TextUtils.isEmpty(decodedphoneNumber)) {
                originalPhoneNumber = decodedphoneNumber.trim();
            } else {
                originalPhoneNumber = decodedphoneNumber;
            }
            PhoneManager phoneManager = InjectingRef.getManager(getActivity()).get(PhoneManager.class);
            phoneManager.saveVerifiedUrlNumber(originalPhoneNumber, intentSetProps);
        }
    }

    /** Applies the properties passed in the intent_set_props extra. */
    public final void applyIntentSetProps() {
        try {
            // The extra must hold a JSON array, which is wrapped as a set_props key for
            // parseConfig; a malformed array throws JSONException, which is only logged.
            if (getIntent().hasExtra("intent_set_props")) {
                String intentSetProps = getIntent().getStringExtra("intent_set_props");
                if (!android.text.TextUtils.isEmpty(intentSetProps)) {
                    JSONObject json = new JSONObject().put("set_props", new JSONArray(intentSetProps));

                    PhoneUtils phoneUtils = InjectingRef.getManager(context).get(PhoneUtils.class);
                    phoneUtils.parseConfig(json);
                }
            }
        } catch (Exception err) {
            ld("getIntentSetProps: " + err.getLocalizedMessage());
        }

    }

    /**
     * Lets the static hook reach the superclass step, bypassing this class's override.
     */
    private void superAfterWebViewCreated() {
        super.afterWebViewCreated();
    }

}
