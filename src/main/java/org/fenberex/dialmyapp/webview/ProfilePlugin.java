/*
 * Connects a Cordova web page to company profiles, their messages and stored preferences. execute
 * matches each action string to the profile, message or preference managers and answers through
 * the CallbackContext. initialize registers two listeners. They turn message and profile changes
 * into JSON events keyed by "event" and pass them to sendEvent, but only once a "subscribe" action
 * has set subscribeCallback. onDestroy unregisters both listeners. populateProfiles builds the
 * profile list, and adds full details for profileName when subscribe has set one.
 */
package org.fenberex.dialmyapp.webview;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import app.phonebook.PhoneEntry;
import app.phonebook.CompanyProfile;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.userdata.UserDataManager;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.ProfileLauncher;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

import app.devicedata.UserDataCollector;
import webconfig.ConfigFlags;

import calls.OutgoingCallCounters;

public class ProfilePlugin extends SubscribePlugin {
    /**
     * Added to messageManager in initialize and removed in onDestroy; each callback maps one
     * message change to one JSON event name.
     */
    public ProfileMessageListener profileMessageListener = new ProfileMessageListener();
    /**
     * Registered with profilePrefsManager, not companyProfileManager, in initialize; onDestroy
     * removes it from that same manager.
     */
    public CompanyProfileManager.ProfilesUpdateListener profilesListener = new ProfilePluginProfilesListener();

    /**
     * Set from the first "subscribe" argument, on the subscribe worker thread; populateProfiles
     * adds a "loaded" entry only when it is non-empty and names a known profile.
     */
    public String profileName = null;

    /**
     * Overwritten by every execute call, so it holds the context of the latest action only.
     */
    public CallbackContext callbackContext;

    /**
     * Kept from "askOverlayPermission" so onActivityResult can answer the page when the settings
     * screen returns.
     */
    private CallbackContext overlayCallbackContext;

    /**
     * Every callback returns early while no page has subscribed, so events raised before
     * "subscribe" are dropped, not queued.
     */
    public class ProfileMessageListener extends MessageManager.MessageListener {

        @Override
        public void onMessageReceived(JSONObject message) {

            if (subscribeCallback == null)
                return;

            JSONObject msg = new JSONObject();

            // A failing put is ignored and the message is still sent with whatever keys it already
            // holds; the same pattern repeats in each callback.
            try {
                msg.put("event", "onmessagereceived");
                msg.put("message", message);
            } catch (JSONException e) {
            }

            sendEvent(msg);
        }

        @Override
        public void onProfileRead(String profile) {

            if (subscribeCallback == null)
                return;

            JSONObject msg = new JSONObject();

            try {
                msg.put("event", "onreadall");
                msg.put("profile", profile);
            } catch (JSONException e) {
            }

            sendEvent(msg);
        }

        @Override
        public void onProfileCleared(String profile) {

            if (subscribeCallback == null)
                return;

            JSONObject msg = new JSONObject();

            try {
                msg.put("event", "onremoveall");
                msg.put("profile", profile);
            } catch (JSONException e) {
            }

            sendEvent(msg);

        }

        @Override
        public void onMessageUnreadChanged(String profile, int id, boolean unread) {

            if (subscribeCallback == null)
                return;

            JSONObject msg = new JSONObject();

            try {
                msg.put("event", "readunreadchanged");
                msg.put("profile", profile);
                msg.put("id", id);
                msg.put("unread", unread);
            } catch (JSONException e) {
            }

            sendEvent(msg);

        }

        @Override
        public void onMessageRemoved(String profile, int id) {
            if (subscribeCallback == null)
                return;

            JSONObject msg = new JSONObject();

            try {
                msg.put("event", "onmessageremoved");
                msg.put("profile", profile);
                msg.put("id", id);
            } catch (JSONException e) {
            }

            sendEvent(msg);

        }
    }

    /**
     * The event ignores the changed name set it receives and rebuilds the full profile list
     * through addProfileInfo.
     */
    public class ProfilePluginProfilesListener implements CompanyProfileManager.ProfilesUpdateListener{
        @Override
        public void onProfilesUpdated(HashSet<String> hashSet) {

            if (subscribeCallback == null)
                return;

            JSONObject msg = new JSONObject();

            try {
                msg.put("event", "profilesupdated");
                addProfileInfo(ProfilePlugin.this, msg);
            } catch (JSONException e) {
            }

            sendEvent(msg);
        }
    }

    /**
     * Returns SYNC after answering directly, ASYNC when the answer comes later (thread, activity
     * result or SMS callback), WRONG for an unknown action, and ASYNC_POOL without doing any work
     * for storage actions called with fromSync false.
     */
    @Override
    public PluginResultStatus execute(String action, final CordovaArgs args, final CallbackContext callbackContext, boolean fromSync) throws JSONException {
        this.callbackContext = callbackContext;

        if ("subscribe".equals(action)) {
            // Stored before the thread starts, so listener events raised from now on already reach
            // this callback, possibly before "onsubscribed" itself.
            subscribeCallback = callbackContext;
            // execute returns ASYNC at once; the reply is sent later from this thread through
            // sendEvent, even if a step threw, with whatever msg holds by then.
            new Thread(new Runnable() {
                public void run() {
                    JSONObject msg = new JSONObject();

                    try {
                        // Must run before addProfileInfo so populateProfiles sees the subscribed
                        // name and adds its "loaded" details.
                        setProfileName(ProfilePlugin.this, args.optString(0));
                        msg.put("event", "onsubscribed");
                        msg.put("user", new UserDataCollector(cordova.getActivity()).toJson(true, true));
                        addProfileInfo(ProfilePlugin.this, msg);
                    } catch (JSONException ignored) {
                    }

                    sendEvent(msg);
                }
            }).start();

            return PluginResultStatus.ASYNC;

        } else if ("getByName".equals(action)) {
            String profileName = args.optString(0);
            // An unknown name gives null and the page receives an empty object instead of an
            // error.
            CompanyProfile profile = companyProfileManager.findProfile(profileName);

            if (profile != null) {
                // A copy is passed so the object returned by getData is not itself handed to
                // putProfileMessages; the copy is shallow, so nested values are still shared.
                JSONObject profileInfo = copyJson(profile.getData());
                profileInfo = messageManager.putProfileMessages(profileInfo, profile.getName());
                callbackContext.success(profileInfo);
            } else {
                callbackContext.success(new JSONObject());
            }

        } else if ("getByPhone".equals(action)) {
            String phone = args.optString(0);
            // Same path as getByName, but the profile is reached through the PhoneEntry that
            // matches the number.
            PhoneEntry prof = companyProfileManager.getProfileByPhone(phone);
            if (prof != null) {
                JSONObject profileInfo = copyJson(prof.profile.getData());
                profileInfo = messageManager.putProfileMessages(profileInfo, prof.profile.getName());
                callbackContext.success(profileInfo);
            } else {
                callbackContext.success(new JSONObject());
            }

        } else if ("removeMessage".equals(action)) {
            // Each storage action below opens with this check; unless fromSync is true it returns
            // ASYNC_POOL before touching any manager.
            if (!fromSync)
                return PluginResultStatus.ASYNC_POOL;
            String profile = args.optString(0);
            // optInt yields 0 when the argument is missing or not a number, so such a call acts on
            // position 0.
            int position = args.optInt(1);

            messageManager.removeMessage(profile, position);
            callbackContext.success();

        } else if ("removeAllMessages".equals(action)) {
            if (!fromSync)
                return PluginResultStatus.ASYNC_POOL;
            String profile = args.optString(0);

            messageManager.clearProfileMessages(profile);
            callbackContext.success();

        } else if ("readUnreadMessage".equals(action)) {
            if (!fromSync)
                return PluginResultStatus.ASYNC_POOL;
            String profile = args.optString(0);
            int position = args.optInt(1);
            // optBoolean yields false when the argument is missing, so such a call marks the
            // message read.
            boolean unread = args.optBoolean(2);

            messageManager.setMessageUnread(profile, position, unread);
            callbackContext.success();

        } else if ("postChat".equals(action)) {
            if (!fromSync)
                return PluginResultStatus.ASYNC_POOL;
            String profile = args.optString(0);
            String message = args.optString(1);
            String chatMessage = args.optString(2);

            messageManager.storeOutgoingMessage(profile, message, chatMessage);
            callbackContext.success();

        } else if ("readAll".equals(action)) {
            if (!fromSync)
                return PluginResultStatus.ASYNC_POOL;
            String profile = args.optString(0);

            messageManager.markProfileRead(profile);
            callbackContext.success();

        } else if ("getPrefs".equals(action)) {
            if (!fromSync)
                return PluginResultStatus.ASYNC_POOL;

            // An unknown profile reads as "{}" and answers an empty object; stored text that is
            // not valid JSON makes this throw out of execute.
            callbackContext.success(new JSONObject(getProfilePrefs(args.optString(0))));
        } else if ("setPrefs".equals(action)) {
            if (!fromSync)
                return PluginResultStatus.ASYNC_POOL;

            String profile = args.optString(0);
            // For this profile name, matched ignoring case, new keys are merged into the stored
            // prefs instead of replacing them; e.g. stored {"lang":"en","x":1} plus new
            // {"lang":"es"} becomes {"lang":"es","x":1}.
            if("DMA Start".equalsIgnoreCase(profile)){
                JSONObject newPrefs = args.optJSONObject(1);
                JSONObject oldPrefs = new JSONObject(getProfilePrefs("DMA Start"));

                Iterator<String> keyIterator = newPrefs.keys();
                while(keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    oldPrefs.putOpt(key, newPrefs.get(key));
                }

                profilePrefsManager.getPreferences().putString(profile, oldPrefs.toString());
                // The page is answered before the locale change below runs.
                callbackContext.success();

                // The locale changes only when the new prefs themselves carry a non-empty "lang",
                // not when it sits only in the old prefs.
                if(!TextUtils.isEmpty(newPrefs.optString("lang"))){
                    setLanguage(newPrefs.optString("lang"));
                }
            }else{
                // Other profiles have their prefs replaced whole, then user data is refreshed; the
                // merged branch above skips that refresh.
                JSONObject prefs = args.optJSONObject(1);
                profilePrefsManager.getPreferences().putString(profile, prefs.toString());
                userDataManager.refreshUserData(false);

                callbackContext.success();
            }
        } else if ("getPrefsInFile".equals(action)) {
            if (!fromSync)
                return PluginResultStatus.ASYNC_POOL;

            String res = getPrefsInFile(args.optString(0), args.optString(1), args.optString(2));

            callbackContext.success(res);

        } else if ("setPrefsInFile".equals(action)) {
            if (!fromSync)
                return PluginResultStatus.ASYNC_POOL;

            // The value is taken raw with opt so setPrefsInFile can cast it according to the type
            // argument.
            setPrefsInFile(args.optString(0), args.optString(1), args.opt(2), args.optString(3));

            callbackContext.success();

        } else if ("checkIfOverlayPermissionGranted".equals(action)) {
            // Before API 23 overlays need no runtime grant, so the answer is "true"; answers are
            // strings, not booleans.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(cordova.getActivity()))
                    callbackContext.success("false");
                else
                    callbackContext.success("true");
            } else
                callbackContext.success("true");

            return PluginResultStatus.SYNC;
        } else if ("askOverlayPermission".equals(action)) {
            // Only the latest caller's context is kept for onActivityResult to answer.
            overlayCallbackContext = callbackContext;
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + cordova.getActivity().getPackageName()));
            // Passing the plugin routes the result to its onActivityResult, which checks for this
            // same request code.
            cordova.startActivityForResult(ProfilePlugin.this, intent,
                    11);
            return PluginResultStatus.ASYNC;
        } else if ("getMiTelcelId".equals(action)) {
            if (!fromSync)
                return PluginResultStatus.ASYNC_POOL;

            callbackContext.success("");
        } else if("clearOutgoingCallCounters".equals(action)){
            OutgoingCallCounters.clear(application);
            callbackContext.success();
        } else if ("startSmsRetriever".equals(action)) {
            try {
                try {

                    // Class and method are looked up by name at run time, so if either is absent
                    // the error is reported to the page through callbackContext.error rather than
                    // thrown.
                    Class<?> c = Class.forName("org.fenberex.dialmyapp.sms.DMASMSBroadcastReceiver");
                    java.lang.reflect.Method method = c.getDeclaredMethod("startSMSRetriever", Context.class, ITypedCallback.class);

                    // The page is answered later from this callback; execute returns ASYNC either
                    // way, since reflection errors are already reported.
                    ITypedCallback callback = new ITypedCallback<String>() {
                        @Override
                        public void onSucceed(String message) {
                            try {
                                BaseApplication.i("Retrieve sms message:"+message);
                                // Any Throwable from answering the page is swallowed so it does
                                // not propagate into the SMS receiver.
                                callbackContext.success(message);
                            } catch (Throwable throwable) {

                            }
                        }

                        @Override
                        public void onError(int code, String error) {
                            BaseApplication.i("Error in SMSRetriever:"+error);
                            callbackContext.error(code);
                        }
                    };

                    // The target is null because a static method is invoked; application is passed
                    // as the Context.
                    method.invoke(null, application, callback);

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    callbackContext.error(e.toString());
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                    callbackContext.error(e.toString());
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    callbackContext.error(e.toString());
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                    callbackContext.error(e.toString());
                }

            } catch (Throwable t) {
                // Catches anything the specific catches miss, such as linkage errors, and reports
                // it the same way.
                t.printStackTrace();
                callbackContext.error(t.toString());
            }
            return PluginResultStatus.ASYNC;
        } else if("onSkipClick".equals(action)){
            if (!fromSync)
                return PluginResultStatus.ASYNC_POOL;

            ProfileLauncher.saveSkipEventTime(application , args.optString(0));
            callbackContext.success();
        } else {
            // Unknown actions do no work and leave callbackContext unanswered.
            return PluginResultStatus.WRONG;
        }



        // Every branch reaching this point has already answered callbackContext.
        return PluginResultStatus.SYNC;
    }

    /**
     * Returns the JSON text stored under the profile name, "{}" when none exists; loadProfilePrefs
     * reads the same store without a plugin instance.
     */
    public final String getProfilePrefs(String profile) {
        return profilePrefsManager.getPreferences().getString(profile,"{}");
    }

    /**
     * With ConfigFlags.useLibraryPreferences set, fileName is ignored and one fixed preferences
     * file is read. Values return as text: a missing Int or Long gives "0", a missing Float "0.0",
     * and a missing Boolean "false".
     */
    public final String getPrefsInFile(String fileName, String key, String type) {

        PreferencesHolder pf;
        if (ConfigFlags.useLibraryPreferences)
            pf = new PreferencesHolder(
                    application.getSharedPreferences("DialMyAppLibrary_preferences", Context.MODE_PRIVATE));
        else
            pf = new PreferencesHolder(
                    application.getSharedPreferences(fileName, Context.MODE_PRIVATE));

        // A missing type arrives from optString as an empty string and falls through to the String
        // default.
        switch (type) {
            case "String":
                return pf.getString(key);
            case "Int":
                return Integer.toString(pf.getInt(key, 0));
            case "Float":
                return Float.toString(pf.getFloat(key, 0));
            case "Long":
                return Long.toString(pf.getLong(key, 0));
            case "Boolean":
                return Boolean.toString(pf.getBoolean(key, false));
            default:
                return pf.getString(key);
        }
    }

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        // messageManager and profilePrefsManager must already be set here, since both are
        // dereferenced.
        super.initialize(cordova, webView);

        messageManager.addListener(profileMessageListener);
        profilePrefsManager.addListener(profilesListener);
    }

    /**
     * Uses the same file choice as getPrefsInFile. String and Boolean need exactly those classes
     * and Int needs an Integer, otherwise the cast throws; Float and Long accept any Number, e.g.
     * 3 from JSON becomes 3.0f or 3L.
     */
    public final void setPrefsInFile(String fileName, String key, Object val, String type) {

        PreferencesHolder pf;
        if (ConfigFlags.useLibraryPreferences)
            pf = new PreferencesHolder(
                    application.getSharedPreferences("DialMyAppLibrary_preferences", Context.MODE_PRIVATE));
        else
            pf = new PreferencesHolder(
                    application.getSharedPreferences(fileName, Context.MODE_PRIVATE));


        switch (type) {
            case "String":
                pf.putString(key, (String) val);
                break;
            case "Int":
                pf.putInt(key, (Integer) val);
                break;
            case "Float":
                pf.putFloat(key, ((Number) val).floatValue());
                break;
            case "Long":
                pf.putLong(key, ((Number) val).longValue());
                break;
            case "Boolean":
                pf.putBoolean(key, (Boolean) val);
                break;
            default:
                pf.putString(key, (String) val);
                break;
        }
    }

    /**
     * Top-level keys go into a new object while nested JSONObject or JSONArray values stay shared;
     * a null input yields an empty object.
     */
    public final JSONObject copyJson(JSONObject orig) throws JSONException {
        JSONObject result = new JSONObject();

        if (orig != null) {
            for (Iterator<String> iter = orig.keys(); iter.hasNext(); ) {
                String key = iter.next();
                Object value = orig.opt(key);
                result.put(key, value);
            }
        }

        return result;
    }

    /**
     * new Locale(langCode) holds a language only, so "es" equals a default of "es" and nothing
     * happens, but differs from "es_MX"; then the default changes, the activity's resources are
     * updated and the code is saved under "dma_language".
     */
    public void setLanguage(String langCode) {
        Locale locale = new Locale(langCode);

        if (!Locale.getDefault().equals(locale)) {
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            cordova.getActivity().getBaseContext().getResources()
                    .updateConfiguration(config, cordova.getActivity().getBaseContext().getResources().getDisplayMetrics());
            application.getPreferences().putString("dma_language", langCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Answers "ok" whatever resultCode is; the grant itself is reported only by
        // checkIfOverlayPermissionGranted.
        if (requestCode == 11) {
            if (overlayCallbackContext != null)
                overlayCallbackContext.success("ok");
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        // Unregisters from the same managers initialize used, before the base class tears down.
        profilePrefsManager.removeListener(profilesListener);

        messageManager.removeListener(profileMessageListener);
        super.onDestroy();
    }

    /**
     * Adds "profiles", one entry per profile with name, logo, search title and unread count. When
     * profileName matches a profile it also adds "loaded" with copied data, messages, logo and
     * prefs. Invalid stored prefs throw JSONException to the caller.
     */
    public final void populateProfiles(JSONObject jsonResult) throws JSONException {

        if (!TextUtils.isEmpty(profileName)) {
            CompanyProfile profile = companyProfileManager.findProfile(profileName);
            if (profile != null) {
                JSONObject jmsg = copyJson(profile.getData());
                jmsg = messageManager.putProfileMessages(jmsg, profile.getName());
                jmsg.put("logo", profile.getLogo());
                String profilePrefs = getProfilePrefs(profile.getName());
                jmsg.put("prefs", new JSONObject(profilePrefs));

                jsonResult.put("loaded", jmsg);
            }
        }

        JSONArray result = new JSONArray();

        for (CompanyProfile profile : companyProfileManager.getAllProfiles()) {
            JSONObject json = new JSONObject();

            json.put("profile", profile.getName());
            json.put("logo", profile.getLogo());
            json.put("search-title", profile.getSearchTitle());

            json = messageManager.putUnreadCount(json, profile.getName());
            result.put(json);
        }

        jsonResult.put("profiles", result);
    }

    /**
     * Returns the name it stored so callers can use it inline.
     */
    public static String setProfileName(ProfilePlugin context, String profileName) {
        context.profileName = profileName;
        return profileName;
    }

    public static void addProfileInfo(ProfilePlugin plugin, JSONObject msg) throws JSONException {
        plugin.populateProfiles(msg);
    }

    /**
     * Reaches CompanyProfileManager through InjectingRef so code without a plugin reads the same
     * store; invalid stored JSON is logged and an empty object returned.
     */
    public static JSONObject loadProfilePrefs(Context context, String profileName) {
        CompanyProfileManager profilePrefsManager = InjectingRef.getManager(context.getApplicationContext()).
                get(CompanyProfileManager.class);

        JSONObject prefs = new JSONObject();

        try {
            prefs = new JSONObject(profilePrefsManager.getPreferences().getString(profileName, "{}"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return prefs;
    }

    /**
     * Overwrites the stored prefs for the profile with no merge, unlike the merged "setPrefs"
     * branch.
     */
    public static void saveProfilePrefs(Context context, String profileName, JSONObject prefs) {
        InjectingRef.getManager(context.getApplicationContext()).
                get(CompanyProfileManager.class).
                getPreferences().putString(profileName, prefs.toString());
    }

    /**
     * None of these managers is assigned in this class; they must be set before initialize or
     * execute uses them.
     */
    public MessageManager messageManager;

    public CompanyProfileManager companyProfileManager;
    /**
     * Same type as companyProfileManager; this one serves the prefs store and the profiles-updated
     * listener.
     */
    public CompanyProfileManager profilePrefsManager;
    public UserDataManager userDataManager;
}
