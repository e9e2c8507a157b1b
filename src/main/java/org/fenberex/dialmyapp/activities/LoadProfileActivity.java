/*
 * Looks up a company profile for the phone number or profile name given in the launching intent,
 * and acts on the result through callback classes that call back into this activity. A phone
 * number goes through PhoneResultCallback to onPhoneFound, which filters by call state, call
 * duration, a per-day call limit and zip availability, and then either schedules delayed work or
 * calls startInterception. startInterception posts a code-1 message that handleRetryMessage routes
 * to handleProfileMessage, which may end the call and then calls dispatchIntent. A profile name
 * goes through ProfileCallback, which shows the profile. callState comes from the intent in
 * onCreate and chooses the URL and the state checks.
 */
package org.fenberex.dialmyapp.activities;

import android.content.Context;
import android.content.Intent;
import android.media.AsyncPlayer;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.AppAwareActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.ContextWrapperEx;
import org.fenberex.dialmyapp.app.GAManager;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.app.WakeUpServiceJob;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.services.ActivityStarted;
import org.fenberex.dialmyapp.util.NetworkManager;
import org.fenberex.dialmyapp.util.RhinoHelper;
import org.fenberex.dialmyapp.util.ZipCacheManager;

import org.greenrobot.eventbus.EventBus;
import http.HttpMethod;
import http.HttpRequest;
import io.StringIds;
import app.phonebook.PhoneEntry;
import rules.CallLimitRules;
import webconfig.ConfigFlags;

/**
 * Loads the company profile for a phone number or a profile name
 */
public class LoadProfileActivity extends AppAwareActivity {
    /**
     * Set to true by CallStateListener when an off-hook state is reported, and read by the code-0
     * branch of handleRetryMessage to stop polling; it is never reset, and volatile makes the
     * listener's write visible to the handler that reads it.
     */
    public volatile boolean callConnected = false;

    public TelephonyManager telephonyManager;
    /**
     * Stays null until onCreate registers a listener, and onDestroy unregisters only when it is
     * non-null, so the two calls stay paired.
     */
    public CallStateListener callStateListener = null;

    public PhoneManager phoneManager;
    public NetConnection netConnection;
    public CompanyProfileManager companyProfileManager;
    public NetworkManager networkManager;
    public ZipCacheManager zipCacheManager;

    /**
     * TelephonyManager call state taken from the intent extra "state", or -1 when that extra is
     * missing; with -1, shouldProcessState returns false for every entry and getWorkingUrl falls
     * back to the default URL.
     */
    public int callState;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logDebug("LoadProfileActivity.onCreate");

        // The ActivityStarted event is posted before any lookup, so subscribers hear of the screen
        // even when the lookup finds nothing.
        EventBus.getDefault().post(new ActivityStarted());

        // Must run before the listener and the lookups, because they use application,
        // companyProfileManager and telephonyManager.
        initManagers();

        if (callStateListener == null) {
            callStateListener = new CallStateListener();
            final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // A failure to register is only logged; the activity goes on, but callConnected then
            // never becomes true.
            try {
                tm.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
            catch (Exception e) {
                BaseApplication.i("Exception in TelephonyManager listener: " + e);
            }
        }

        final Intent intent = getIntent();
        final String phoneNumber = intent.getStringExtra("phoneNumber");
        String profile = intent.getStringExtra("profile");
        String originalPhoneNumber = intent.getStringExtra("originalPhoneNumber");
        logDebug("phoneNumber=" + phoneNumber + " originalPhoneNumber=" + originalPhoneNumber);

        // -1 marks a missing state; see callState.
        callState = intent.getIntExtra("state", -1);

        if (phoneNumber != null) {
            // PhoneResultCallback also finishes the activity once it receives a result, so the
            // screen may close before this timer fires.
            companyProfileManager.findPhoneProfile(phoneNumber, new PhoneResultCallback(this, phoneNumber, originalPhoneNumber));
            // The screen is closed after 2000 ms on Android 12 (API level S) and later, and after
            // 700 ms on earlier versions, whether or not the lookup has answered.
            long openDelay = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 2000 : 700;

            application.runOnUiThreadDelayed(new Runnable() {
                public void run() {
                    logDebug("delay is over, close screen");
                    LoadProfileActivity.finishFromCallback(LoadProfileActivity.this);
                }
            }, openDelay, TimeUnit.MILLISECONDS);
        }
        // Not an else branch: when both extras are present, both lookups run.
        if (profile != null) {
            logDebug("Profile=" + profile);
            companyProfileManager.requestProfile(profile, true, new ProfileCallback(this, originalPhoneNumber));
        }

        saveOpenedSource();

    }

    @Override
    public void onDestroy() {
        // Registration uses LISTEN_NONE with the same listener object so that this activity stops
        // receiving call-state updates.
        if (callStateListener != null) {
            final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            try {
                tm.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
            }
            catch (Exception e) {
                BaseApplication.i("Exception in TelephonyManager listener: " + e);
            }
        }
        super.onDestroy();
    }

    /**
     * Static bridges that let the callback and runnable classes reach this activity's fields and
     * methods; several of them return the same application field.
     */
    public static void handlePhoneFound(LoadProfileActivity activity, ContextWrapperEx app, boolean interceptionEnabled, String phoneNumber, PhoneEntry phone, Intent intent, String originalPhoneNumber) {
        activity.onPhoneFound(app, interceptionEnabled, phoneNumber, phone, intent, originalPhoneNumber);
    }

    public static BaseApplication getBaseApplication(LoadProfileActivity activity) {
        return activity.application;
    }

    public static NetworkManager getNetworkManager(LoadProfileActivity activity) {
        return activity.networkManager;
    }

    public static String getIntentSetPropsOf(LoadProfileActivity activity) {
        return activity.getIntentSetProps();
    }

    public static void sendEndCallIfRequested(LoadProfileActivity activity) {
        activity.sendEndCall();
    }

    public static BaseApplication getAppForProfileDelay(LoadProfileActivity activity) {
        return activity.application;
    }

    public static BaseApplication getAppForResult(LoadProfileActivity activity) {
        return activity.application;
    }

    public static void finishFromCallback(LoadProfileActivity activity) {
        activity.finishActivity();
    }

    public static BaseApplication getAppForSoundConfig(LoadProfileActivity activity) {
        return activity.application;
    }

    public static BaseApplication getAppForSoundContext(LoadProfileActivity activity) {
        return activity.application;
    }

    public static BaseApplication getAppForSoundName(LoadProfileActivity activity) {
        return activity.application;
    }

    public static BaseApplication getAppForPreferences(LoadProfileActivity activity) {
        return activity.application;
    }

    public static CompanyProfileManager getCompanyProfileManager(LoadProfileActivity activity) {
        return activity.companyProfileManager;
    }

    /**
     * Decides what to do with a looked-up phone entry: a null entry is only logged, and a non-null
     * one must pass shouldProcessState and RhinoHelper.shouldDoInterception. A handled entry only
     * reports an analytics event, and only when off-hook. Other entries either get delayed work
     * scheduled or are intercepted through an outgoing intent or a working URL.
     */
    public final void onPhoneFound(ContextWrapperEx app, boolean interceptionEnabled, String phoneNumber, PhoneEntry phone, Intent intent, String originalPhoneNumber) {
        if(phone != null) {
            if(!shouldProcessState(phone, this.callState)) {
                logDebug("should not process this state, returning from onPhoneFound");
                return;
            }

            if (!RhinoHelper.shouldDoInterception(application, phoneNumber, phone)) return;

            // For active entries the duration extra is checked against the entry's limit. A limit
            // of 0 or less falls back to the preference, which defaults to 15000; with that
            // default, a duration of 20000 returns with no profile shown.
            if (phone.isActive() && this.callState == TelephonyManager.CALL_STATE_OFFHOOK) {
                long duration = intent.getLongExtra("duration", 0);

                long phoneProfileDurationLimitMS = phone.getDurationLimit();
                if (phoneProfileDurationLimitMS <= 0) {
                    phoneProfileDurationLimitMS = application.getPreferences().getLong("DMA_MAX_TIME_SHOW_PROFILE_AFTER_FINISH", 15000);
                }

                // Past the duration limit no profile is shown
                if (duration > phoneProfileDurationLimitMS) {
                    return;
                }
            }

            if(phone.isHandled() && this.callState == TelephonyManager.CALL_STATE_OFFHOOK) {
                long duration = intent.getLongExtra("duration", 0);

                // A billing unit of 0 skips the rounding, which also avoids dividing by zero.
                long billingUnitMs = phone.getBillingUnit();

                if (billingUnitMs != 0) {
                    // Integer arithmetic: with duration 65000 and billing unit 60000, 65000/60000
                    // is 1, 1/1000 is 0, plus 1 is 1, times 60000 gives 60000. Any duration below
                    // 1000 times the unit becomes exactly one unit.
                    long ms = (duration / billingUnitMs / 1000 + 1) * billingUnitMs;

                    duration = ms;
                }

                String str_profile = phone.profile.getJsonString();
                String str_phone_number = "called " + phoneNumber;
                String str_duration = "" + duration;

                GAManager.sendEvent(application, str_profile, str_phone_number, str_duration, "", "");

            }

            // Handled entries stop here, whether or not the analytics event was sent.
            if (phone.isHandled()) return;

            int delaySeconds = phone.getDelaySeconds();

            // The "ignoreOpenAfterDelay" extra set to true sends even delayed entries down the
            // immediate path.
            if (delaySeconds > 0 && !intent.getBooleanExtra("ignoreOpenAfterDelay", false)) {
                String url = getWorkingUrl(phone);

                Bundle serviceParams = new Bundle();

                serviceParams.putString("phoneNumber", phoneNumber);
                serviceParams.putString("contact_point", phoneNumber);
                serviceParams.putBoolean("hangup_call", phone.shouldHangUp());
                serviceParams.putString("url", url);
                serviceParams.putString("profile", phone.profile.getJsonString());
                serviceParams.putString("profile json", phone.profile.getJsonString());
                serviceParams.putString("originalPhoneNumber", originalPhoneNumber);

                // Appending the current time gives each scheduled job a distinct name; the delay
                // is delaySeconds converted to milliseconds.
                WakeUpServiceJob.scheduleOneTimeWork("StartProfileIfCallInProgress_" + System.currentTimeMillis(),
                        phone.getDelaySeconds() * 1000, 10000L, serviceParams, application);
            } else {
                JSONObject outgoingIntent = null;

                // A JSONException leaves outgoingIntent null, so the code falls back to the
                // working-URL path.
                try {
                    outgoingIntent = buildOutgoingIntent(phone);
                }
                catch (JSONException ignored) {}

                // The per-day call limit is applied only when the preference is on, and the
                // preference defaults to the ConfigFlags value; numbers starting with "**" are
                // never blocked by the limit.
                if (application.getPreferences().getBoolean("dma_do_not_intercept_after_x_calls_within_day", ConfigFlags.doNotInterceptAfterXCallsWithinDay)) {

                    logDebug("onPhoneFound checking for ignore intercept after X calls");
                    if (CallLimitRules.isOverCallLimit(phoneNumber, application) && !phoneNumber.startsWith("**")) {

                        logDebug("Ignore intercept because of the rules to not intercep more than X calls a day");
                        return;
                    }

                }

                if (outgoingIntent != null) {
                    logDebug("Intent: " + outgoingIntent);

                    // The "intent" key is what dispatchIntent later checks to choose the JSON
                    // intent over OutgoingCallActivity.
                    Bundle params = new Bundle();

                    params.putBoolean("hangup_call", phone.shouldHangUp());
                    params.putString("intent", outgoingIntent.toString());
                    params.putString("originalPhoneNumber", originalPhoneNumber);

                    startInterception(application, params, phone);
                } else {
                    String workingUrl = getWorkingUrl(phone);

                    // An empty or null URL for the current call state means nothing is started.
                    if (!TextUtils.isEmpty(workingUrl)) {
                        logDebug("WorkingUrl: " + workingUrl);

                        if (workingUrl.startsWith("zip://") && workingUrl.indexOf(".zip/") != -1) {
                            if (!WellknownManager.isZipPath(workingUrl) && !isZipAvailable(workingUrl)) {
                                logDebug("Skipping call interception as the zip with the profile view is not available on the device yet - " + workingUrl);
                                return;
                            }
                        }

                        Bundle params = new Bundle();

                        params.putString("contact_point", phoneNumber);
                        params.putBoolean("hangup_call", phone.shouldHangUp());
                        params.putString("url", workingUrl);
                        params.putString("profile json", phone.profile.getJsonString());
                        params.putString("originalPhoneNumber", originalPhoneNumber);

                        startInterception(application, params, phone);
                    }
                }
            }
        } else
            logDebug("Phone not found: " + phoneNumber);
    }

    /**
     * When the bundle has an "intent" string, it is parsed and passed to the application's JSON
     * startActivity; a parse failure passes null. Otherwise OutgoingCallActivity is started with
     * the URL extras. The context parameter shadows the application field, so the two branches use
     * different objects.
     */
    public void dispatchIntent(Bundle params, Context application) {
        String intentString = params.getString("intent");
        if (intentString != null) {

            JSONObject intentJson = null;

            try {
                intentJson = new JSONObject(intentString);
            }
            catch (JSONException ignore) {
            }

            this.application.startActivity(intentJson);
        }
        else {
            Intent callServiceOutIntent = new Intent(application, OutgoingCallActivity.class);

            callServiceOutIntent.putExtra("contact_point", params.getString("contact_point"));
            callServiceOutIntent.putExtra("hangup_call", params.getBoolean("hangup_call"));
            callServiceOutIntent.putExtra("url", params.getString("url"));
            callServiceOutIntent.putExtra("profile json", params.getString("profile json"));
            callServiceOutIntent.putExtra("originalPhoneNumber", params.getString("originalPhoneNumber"));
            // FLAG_ACTIVITY_NEW_TASK is required because the context passed by startInterception
            // is the application rather than an activity.
            callServiceOutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            application.startActivity(callServiceOutIntent);
        }
    }

    public final void handleProfileMessage(Message message) {
        final Bundle messageData = message.getData();

        String contactPoint = messageData.getString("contact_point");

        // The call is ended on the UI thread for "**" contact points or when hangup_call is set;
        // the dispatch that follows does not wait for it.
        if ( (contactPoint != null && contactPoint.startsWith("**")) || messageData.getBoolean("hangup_call")) {
            application.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    phoneManager.endCall();
                }
            });
        }

        // message.obj must be a Context; startInterception puts the application there.
        dispatchIntent(message.getData(), (Context) message.obj);
    }

    /**
     * Code 0 polls: while the phone is idle, it reposts code 0 after a lag (default 50 ms) and
     * counts TriesCount in the message data. It switches to code 1 after more than the maximum
     * number of tries (default 30), once callConnected is set, or as soon as the phone is not idle
     * (after a lag that defaults to 0). Code 1 goes to handleProfileMessage.
     */
    public void handleRetryMessage(final Message message, Handler self) {
        Context context = (Context) message.obj;
        switch (message.what) {
            case 0: {
                final boolean available = (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE);
                logDebug("Idle: " + available);

                if (available) {
                    final Message next = self.obtainMessage(0,0,0, context);

                    int sendMessageDelayedLag = application.getPreferences().getInt("DMA_KEY_SEND_MESSAGE_DELAYED_LAG_LPA", 50);

                    if (message.getData() != null) {
                        // A missing TriesCount reads as 0, so the first pass stores 1 and the 31st
                        // pass, with the default maximum, posts code 1.
                        int triesCount = message.getData().getInt("TriesCount") + 1;

                        if(triesCount > application.getPreferences().getInt("DMA_KEY_MAX_TRIES_LPA", 30) || callConnected) {
                            final Message finish = self.obtainMessage(1,0,0, context);

                            finish.setData(message.getData());

                            self.sendMessageDelayed(finish, sendMessageDelayedLag);
                            return;
                        }

                        message.getData().putInt("TriesCount", triesCount);
                    }
                    next.setData(message.getData());

                    self.sendMessageDelayed(next, sendMessageDelayedLag);
                }
                else {
                    final Message finish = self.obtainMessage(1,0,0, context);

                    finish.setData(message.getData());

                    self.sendMessageDelayed(finish,
                        application.getPreferences().getInt("DMA_KEY_SEND_FINAL_MESSAGE_DELAYED_LAG_LPA", 0));
                }
                break;
            }
            case 1: {
                handleProfileMessage(message);
            }
        }
    }

    public final void startInterception(ContextWrapperEx app, Bundle params, PhoneEntry phone) {
        // Speaker polling is started before the interception message is posted.
        startSpeakerCheck(phone, application);

        // The no-argument Handler binds to the calling thread's looper; PhoneResultRunnable calls
        // this method on the UI thread.
        Handler self = new Handler() {
            @Override
            public void handleMessage(final Message message) {
                handleRetryMessage(message, this);
            }
        };

        // Code 1 skips the idle polling and goes straight to handleProfileMessage once the lag has
        // passed.
        Message msg = self.obtainMessage(1,0,0, application);
        msg.setData(params);

        // In test mode the message is also handled right away.
        if (BaseApplication.IS_TEST) {
            msg = self.obtainMessage(1,0,0, application);
            msg.setData(params);
            self.handleMessage(msg);
        }

        int sendMessageDelayedLag = application.getPreferences().getInt("DMA_KEY_SEND_MESSAGE_DELAYED_LAG_LPA", 50);

        self.sendMessageDelayed(msg,
                sendMessageDelayedLag);

        // The optional notification sound is played only when the configuration asks for it; it
        // plays alongside the delayed message rather than before it.
        if (application.getConfiguration().shouldPlayFirstSoundDuringInterception()) {
            Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
            AsyncPlayer player = new AsyncPlayer(application.getString(StringIds.dialmyapp_name));
            player.play(application, uri, false, AudioManager.STREAM_NOTIFICATION);
        }
    }

    public void startSpeakerCheck(PhoneEntry phone, Context context) {
        // The speaker is scheduled only when the call is not about to be hung up.
        if (!phone.shouldHangUp())
            scheduleSpeakerOn(context);
    }

    /**
     * Reposts a runnable every lag (default 50 ms) until the audio mode reports MODE_IN_CALL, then
     * stops reposting.
     */
    public final void scheduleSpeakerOn(final Context context) {
        final int speakerOnLag = application.getPreferences().getInt("DMA_KEY_SPEAKER_ON_DELAYED_LAG_LPA", 50);

        final Handler handler = new Handler() {
            @Override
            public void handleMessage(final Message message) {
                handleRetryMessage(message, this);
            }
        };

        handler.postDelayed(new Runnable() {
            public void run() {
                AudioManager am = ContextWrapperEx.getAudioManager(context);

                int mode = am.getMode();

                if (mode != AudioManager.MODE_IN_CALL) {
                    handler.postDelayed(this, speakerOnLag);
                }
            }
        }, speakerOnLag);
    }

    public String getWorkingUrl(PhoneEntry phone) {
        // IDLE and any unknown state, including -1, use the default URL; RINGING uses the
        // state-one URL and OFFHOOK uses the state-two URL.
        switch (this.callState){
            case TelephonyManager.CALL_STATE_IDLE:
                return phone.getDefaultUrl();

            case TelephonyManager.CALL_STATE_RINGING:
                return phone.getStateOneUrl();

            case TelephonyManager.CALL_STATE_OFFHOOK:
                return phone.getStateTwoUrl();

            default:
                return phone.getDefaultUrl();
        }
    }

    public class CallStateListener extends PhoneStateListener {

        public void onCallStateChanged(int state, String incomingNumber){

            super.onCallStateChanged(state, incomingNumber);

            // Only OFFHOOK is acted on; other states leave callConnected as it is.
            if(state == TelephonyManager.CALL_STATE_OFFHOOK) {
                callConnected = true;
            }
        }

    }

    public final boolean isZipAvailable(String zipBasedUrl) {
        String key = "http://" + zipBasedUrl.substring("zip://".length());

        String urlPrefix = key.substring(0, key.indexOf(".zip/") + ".zip".length());
        return zipCacheManager.getIfCached(urlPrefix) != null;
    }

    public final void initManagers() {
        // Each field is filled only when null, so values set beforehand are kept; application is
        // resolved first because the other lookups need it.
        if (application == null) {
            application = InjectingRef.getApplicationInstance(this);
        }

        if (netConnection == null) {
            netConnection = NetConnection.create(application);
        }

        if (companyProfileManager == null) {
            companyProfileManager = InjectingRef.getManager(application).get(CompanyProfileManager.class);
        }

        if (networkManager == null) {
            networkManager = InjectingRef.getManager(application).get(NetworkManager.class);
        }

        if (zipCacheManager == null) {
            zipCacheManager = InjectingRef.getManager(application).get(ZipCacheManager.class);
        }

        if (phoneManager == null) {
            phoneManager = InjectingRef.getManager(application).get(PhoneManager.class);
        }

        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        }
    }

    // Stores the source that opened this screen
    public final void saveOpenedSource() {
        // A missing or empty source leaves the stored value unchanged, and any exception is only
        // logged.
        try {
            String source = getIntent().getStringExtra("source");
            if (!TextUtils.isEmpty(source)) {
                application.getPreferences().putString("lpa_opened_source", source);
            }
        } catch (Exception e) {
            logDebug("Source of opening: " + e.getLocalizedMessage());
        }
    }

    public final String getIntentSetProps() {
        // Returns null when the extra is absent or reading it throws.
        try {
            if (getIntent().hasExtra("intent_set_props")) {
                return getIntent().getStringExtra("intent_set_props");
            }
        } catch (Exception e) {
            logDebug("getIntentSetProps: " + e.getLocalizedMessage());
        }
        return null;
    }

    // Reports the end of the call to the IVR server when the intent asks for it
    public final void sendEndCall() {
        // Runs only when the intent asks for it; any failure while reading preferences, building
        // the body or executing the request is logged and ignored.
        if (getIntent().getBooleanExtra("sendEndCall", false)) {
            try {
                String callId = application.getPreferences().getString("callservice.callId");
                String serviceName = application.getPreferences().getString("callservice.name");
                // The preference overrides the default URL, which is built from the IVR host.
                String endCallUrl = application.getPreferences()
                        .getString("dma_end_call_ivr_url",
                        "https://" + RestClientConfiguration.getIVREndCallServerHost(application) + "/integration/endCall");
                JSONObject body = new JSONObject();
                body.put("serviceName", serviceName);
                body.put("callerId", callId);
                HttpRequest request = new HttpRequest(HttpMethod.POST, endCallUrl);
                request.setBody(body.toString());
                netConnection.execute(request);
            } catch (Exception e) {
                BaseApplication.e("exception in sendEndCall request" + e);
            }
        }
    }

    public final JSONObject buildOutgoingIntent(PhoneEntry phone) throws JSONException {
        // first take outgoing intent from phone object

        JSONObject outgoingIntent = phone.getPhoneJson().optJSONObject("outgoing-intent");

        if (outgoingIntent != null) return outgoingIntent;

        // next try to get the one from the profile json
        return phone.profile.getJsonObject().optJSONObject("outgoing-intent");

    }

    public static boolean shouldProcessState(final PhoneEntry phone, final int callState) {
        // Active entries are processed only when off-hook, and inactive entries only when idle or
        // ringing. For example, an inactive entry in state OFFHOOK returns false, and so does any
        // entry in state -1.
        return (phone.isActive() && callState == TelephonyManager.CALL_STATE_OFFHOOK) || (!phone.isActive() && (callState == TelephonyManager.CALL_STATE_IDLE || callState == TelephonyManager.CALL_STATE_RINGING));
    }

    public final void finishActivity() {
        // Posting to the UI thread lets callbacks and timers on other threads close the screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }
}
