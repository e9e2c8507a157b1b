/*
 * Exposes phone, audio, location, SIM, auth-token and permission features to a Cordova web view.
 * The web view reaches them through execute, which picks a branch by action string and returns a
 * PluginResultStatus: SYNC when handled now, ASYNC when the callback is answered later, UI_SYNC
 * when dialing needs the foreground, and WRONG for unknown actions. PhoneStateHandler is
 * registered in initialize and removed in onDestroy, and it pushes state changes to the subscribe
 * callback. Location and permission results arrive later through EventBus and
 * onRequestPermissionResult and are answered on the shared callbackContext field. Sound playback
 * is guarded by a static lock and flag, and a cleanup listener restores the audio routing that
 * playSound changed.
 */
package org.fenberex.dialmyapp.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import authtoken.AuthTokenStore;

import authtoken.TokenVerification;

import carriertoken.CarrierTokenProvider;

import detector.DataProvider;

import app.devicedata.DeviceIds;

import webconfig.ConfigFlags;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.api.Interceptor;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.services.DMALocation;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.MobileNetworkUtils;
import org.fenberex.dialmyapp.util.NetworkManager;
import org.fenberex.dialmyapp.util.PrefetchManager;

public class PhonePlugin extends SubscribePlugin {

    /**
     * Holds the callback of the most recent getLocation or getPermissions call, or the one
     * restored after activity recreation. processLocation and the 1121 permission result reply
     * through it, so a newer request replaces an older one that is still unanswered.
     */
    public CallbackContext callbackContext;
    /**
     * Handles call control, dialing, SMS sending and the cached detector that buildPhoneInfo reads
     * numbers and device info from.
     */
    public PhoneManager phoneManager;
    public NetworkManager networkManager;
    public PrefetchManager prefetchManager;
    /**
     * Source of the phone-state listener registration and of the network and SIM fields in
     * buildPhoneInfo.
     */
    public TelephonyManager telephonyManager;
    /**
     * Created with the plugin, so initialize, subscribe and onDestroy all work on the same
     * listener and state maps.
     */
    public final PhoneStateHandler phoneStateHandler = new PhoneStateHandler();
    /**
     * Player for the current playSound request; each accepted request releases the previous player
     * and replaces it.
     */
    public MediaPlayer mediaPlayer = null;
    /**
     * Static, so the check-and-replace in playSound is serialized across every plugin instance,
     * not just this one.
     */
    public static final Object soundLock = new Object();
    /**
     * True from the moment playSound accepts a request until the fetched data starts playing or
     * fails. Together with isPlaying, it makes later requests wait unless they force playback. It
     * is volatile so updates made in the fetch callback are visible to later calls.
     */
    public static volatile Boolean loadingSound = false;
    /**
     * Set only on the speaker path of playSound. It unregisters the proximity listener and
     * restores the saved audio mode and speaker state, and it clears itself so each instance does
     * its restoring once.
     */
    private MediaPlayer.OnCompletionListener soundCleanup = null;

    /**
     * Kept so that, after SEND_SMS is granted, request 127 in onRequestPermissionResult can send
     * the SMS that was asked for.
     */
    public CordovaArgs pendingSmsArgs = null;


    /**
     * Walks the available communication devices and calls setCommunicationDevice on each one whose
     * type equals audioDeviceType, logging each outcome. If no device matches, routing is left
     * unchanged. If several match, each is set in turn and the last call decides. Callers in this
     * class reach it only on API S and above, where getAvailableCommunicationDevices exists.
     */
    public static void setCommunicationDevice(Context context, Integer audioDeviceType) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        List<AudioDeviceInfo> infos = audioManager.getAvailableCommunicationDevices();
        for (AudioDeviceInfo device : infos) {
            int type = device.getType();
            if (type == audioDeviceType) {
                boolean b = audioManager.setCommunicationDevice(device);
                BaseApplication.i("result change to device type " + audioDeviceType + " = " + b);
            }
        }
    }

    /**
     * From API M up, scans every output device without stopping early, so each one is logged. It
     * returns true if any device is wired headphones, a wired headset or a Bluetooth A2DP output.
     * Below M it falls back to the legacy isWiredHeadsetOn flag.
     */
    public static boolean detectWiredHeadset(AudioManager audioManager) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            BaseApplication.i("got AudioDeviceInfo[]");
            for (int i = 0; i < devices.length; i++) {
                if (devices[i].getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    || devices[i].getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                    || devices[i].getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                ) {
                    BaseApplication.i("find wiredHeadset!!!");
                    result = true;
                } else {
                    BaseApplication.i("find device type: " + devices[i].getType() + ", id: " + devices[i].getProductName());
                }
            }
        } else {
            BaseApplication.i("BuildVersion<M");
            result = audioManager.isWiredHeadsetOn();
        }
        return result;
    }

    /**
     * Alias for detectWiredHeadset; playSound and the proximity listener use it to decide between
     * in-call and communication mode and whether to react to the sensor.
     */
    public static boolean isWiredHeadsetOn(AudioManager audioManager) {
        return detectWiredHeadset(audioManager);
    }

    @Override
    public PluginResultStatus execute(final String action, CordovaArgs args, final CallbackContext callbackContext, boolean foreground) throws JSONException {
        // Stored before the dispatch so the later results of these two actions find their
        // callback.
        if ("getLocation".equals(action) || "getPermissions".equals(action))
            this.callbackContext = callbackContext;

        // Keeps the callback for later pushes from PhoneStateHandler and sends an immediate
        // snapshot: the last published state plus buildPhoneInfo. Before the first state change,
        // "state" is an empty object, because collectInitialState fills only currentState. A
        // JSONException leaves the snapshot partial but it is still sent.
        if ("subscribe".equals(action)) {
            this.subscribeCallback = callbackContext;
            JSONObject phoneInfo = new JSONObject();
            try {
                phoneInfo.put("state", new JSONObject(phoneStateHandler.lastState));
                phoneInfo.put("info", buildPhoneInfo());
            } catch (JSONException e) {
                //ignore
            }

            sendToSubscriber(phoneInfo);
            return PluginResultStatus.ASYNC;
        } else if ("getPhoneInfo".equals(action)) {
            JSONObject phoneInfo = buildPhoneInfo();
            callbackContext.success(phoneInfo);
            return PluginResultStatus.SYNC;
        } else if ("sendSms".equals(action)) {
            pendingSmsArgs = args;
            if (cordova.hasPermission(Manifest.permission.SEND_SMS)) {
                sendSms(pendingSmsArgs);
            } else {
                cordova.requestPermissions(this, 127, new String[]{Manifest.permission.SEND_SMS});
            }
            return PluginResultStatus.SYNC;
        } else if (action.equals("getLocation")) {
            // EventBus rejects a second registration of the same subscriber, so registration
            // happens only if needed. onStop unregisters, and the next getLocation call registers
            // again.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);

            final Intent intent = new Intent();
            intent.setClassName(context, "org.fenberex.dialmyapp.services.LocationService");
            intent.putExtra("COORD_ONLY", true);

            // When the location service is disabled by configuration, no service starts, so
            // processLocation receives nothing for this request. From API O up, the service is
            // started as a foreground service.
            if (ConfigFlags.locationServiceEnabled) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
            }
            return PluginResultStatus.ASYNC;
        }
        else if (action.equals("setCustomInterceptors")) {
            Map<String, Interceptor> map = new HashMap<String, Interceptor>();
            final JSONArray array = args.optJSONArray(0);
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    final JSONObject rec = array.getJSONObject(i);
                    map.put(rec.optString("phoneNumber", ""), Interceptor.parse(rec.optString("intent", "")));
                }
                DMAController.setCustomInterceptionNumbers(cordova.getActivity(), map);
            }

            return PluginResultStatus.SYNC;
        }
        else if (action.equals("updateEmergencyPhones")) {
            final Intent intent = new Intent();
            intent.setClassName(context, "org.fenberex.dialmyapp.services.LocationService");
            Interceptor interceptor = new Interceptor(intent, args.optString(1));
            final JSONArray array = args.optJSONArray(0);
            Map<String, Interceptor> map = new HashMap<String, Interceptor>();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    map.put(array.getString(i), interceptor);
                }
            }

            DMAController.setCustomInterceptionNumbers(cordova.getActivity(), map);
            return PluginResultStatus.SYNC;
        } else if ("endCall".equals(action)) {
            phoneManager.endCall();
            return PluginResultStatus.SYNC;

        } else if ("answerCall".equals(action)) {
            phoneManager.answerCall();
            return PluginResultStatus.SYNC;

        } else if ("callNumber".equals(action)) {
            // Dials only when execute runs with foreground true. Otherwise it returns UI_SYNC
            // without placing the call.
            if (foreground) {
                dialNumber(args);
            } else {
                return PluginResultStatus.UI_SYNC;
            }
            return PluginResultStatus.SYNC;
        } else if ("isInRoaming".equals(action)) {

            callbackContext.success(String.valueOf(networkManager.ifInRoaming()));
            return PluginResultStatus.SYNC;

        } else if ("hasPermission".equals(action)) {
            // Answers "true" or "false" as a string, not a boolean.
            String permission = args.optString(0);
            callbackContext.success(String.valueOf(cordova.hasPermission(permission)));
            return PluginResultStatus.SYNC;
        } else if ("getPermissions".equals(action)) {
            // Request code 1121 routes the result to the matching branch of
            // onRequestPermissionResult, which answers the stored callbackContext with "OK" or
            // "NOK".
            String[] permissions = toStringArray(args.optJSONArray(0));
            cordova.requestPermissions(this, 1121, permissions);
            return PluginResultStatus.ASYNC;
        } else if ("playSound".equals(action)) {
            synchronized (soundLock) {
                BaseApplication.i("playSound called, action=" + action);
                // Arguments are 0 url, 1 useSpeaker, 2 force. With force false, a request made
                // while a player is playing or still loading is dropped; a second call during
                // playback returns SYNC and changes nothing. With force true, the current sound is
                // replaced.
                if (mediaPlayer != null && (mediaPlayer.isPlaying() || loadingSound) && !args.optBoolean(2)) {
                    BaseApplication.i("playSound called reject, as either mediaPlayer isPlaying or loadingSound, action=" + action);
                    return PluginResultStatus.SYNC;
                }

                final String url = args.optString(0);
                final boolean useSpeaker = args.optBoolean(1);
                loadingSound = true;

                // Runs any pending speaker cleanup before releasing the old player, so the audio
                // mode, speakerphone state and proximity listener of the previous session are
                // restored first.
                if (mediaPlayer != null) {
                    if (soundCleanup != null) soundCleanup.onCompletion(mediaPlayer);
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();

                // The callback reads the mediaPlayer field when it runs, so it configures
                // whichever player is current at that moment.
                prefetchManager.getData(url, new ITypedCallback<InputStream>() {
                    @Override
                    public void onSucceed(final InputStream inputStream) {

                        // On a null stream only the loading flag is cleared; the new player stays
                        // unprepared until the next playSound replaces it.
                        if (inputStream == null) {
                            loadingSound = false;
                            return;
                        }

                        try {
                            // The player is given the stream's file descriptor, so the stream must
                            // be a FileInputStream. Any other type throws ClassCastException,
                            // which the catch below handles by clearing loadingSound.
                            mediaPlayer.setDataSource(((FileInputStream) inputStream).getFD());
                            if (useSpeaker) {
                                final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                                // The prior speaker state and mode are captured before any change
                                // so soundCleanup can put them back.
                                final boolean wasSpeakerOn = audioManager.isSpeakerphoneOn();
                                final int prevMode = audioManager.getMode();

                                // Plays on the voice-call stream, through AudioAttributes from
                                // Lollipop up or the legacy stream type below it, so the sound
                                // follows call routing: earpiece first, with speakerphone switched
                                // off below.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                                            .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL).build());
                                } else {
                                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                                }


                                // A headset or A2DP output, as detectWiredHeadset defines it,
                                // selects MODE_IN_CALL; otherwise MODE_IN_COMMUNICATION is used.
                                if (PhonePlugin.isWiredHeadsetOn(audioManager)) {
                                    BaseApplication.i("audioManager set MODE_IN_CALL");
                                    audioManager.setMode(AudioManager.MODE_IN_CALL);
                                } else {
                                    BaseApplication.i("audioManager set MODE_IN_COMMUNICATION");
                                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                                }
                                audioManager.setSpeakerphoneOn(false);

                                final SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                                final Sensor proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
                                // Switches between earpiece and speaker as the proximity sensor reports near or far
                                final SensorEventListener listener = new SensorEventListener() {
                                    // -1 before the first reading, 0 after near, 1 after far; only
                                    // a change of this value triggers rerouting, so repeated
                                    // readings on the same side do nothing.
                                    public int lastRange = -1;
                                    @Override
                                    public void onSensorChanged(SensorEvent event) {
                                        BaseApplication.i("SensorEvent received accuracy=" + event.accuracy + " values=" + event.values[0]);
                                        // While a headset or A2DP output is present, sensor
                                        // readings are ignored and routing stays as set.
                                        if (!isWiredHeadsetOn(audioManager)) {
                                            // A reading below the sensor's maximum range counts as
                                            // near. For example, with a maximum of 5.0, a reading
                                            // of 0.0 is near and a reading of 5.0 is far.
                                            if (event.values[0] < proximitySensor.getMaximumRange() && lastRange != 0) {
                                                lastRange = 0;
                                                BaseApplication.i("SensorEvent range change to near");

                                                audioManager.setSpeakerphoneOn(false);

                                                // From API S up, also picks a communication device:
                                                // the type of the first output device listed, or the
                                                // built-in earpiece if the list is empty.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                    AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                                                    BaseApplication.i("got AudioDeviceInfo[]=" + devices.length);
                                                    if (devices.length > 0)
                                                        setCommunicationDevice(context, devices[0].getType());
                                                    else
                                                        setCommunicationDevice(context, AudioDeviceInfo.TYPE_BUILTIN_EARPIECE);
                                                }
                                            } else if (lastRange != 1) {
                                                BaseApplication.i("SensorEvent Range changed to far");
                                                BaseApplication.i("changing to speaker");
                                                lastRange = 1;
                                                audioManager.setSpeakerphoneOn(true);
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                    setCommunicationDevice(context, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
                                                }
                                            }
                                        }
                                    }
                                    @Override
                                    public void onAccuracyChanged(Sensor sensor, int accuracy) {
                                    }
                                };
                                // Registered at the fastest rate; only soundCleanup unregisters
                                // it.
                                sensorManager.registerListener(listener, proximitySensor, SensorManager.SENSOR_DELAY_FASTEST);

                                // Runs when playback completes, when stopSound is called, or when
                                // the next playSound replaces the player. It unregisters the
                                // sensor, restores mode and speakerphone, and closes the stream.
                                soundCleanup = new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        soundCleanup = null;
                                        if (sensorManager != null) sensorManager.unregisterListener(listener);
                                        audioManager.setMode(prevMode);
                                        audioManager.setSpeakerphoneOn(wasSpeakerOn);

                                        if (inputStream != null) {
                                            try {
                                                inputStream.close();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                };
                                mediaPlayer.setOnCompletionListener(soundCleanup);
                            } else {
                                // Without useSpeaker, the player keeps default routing at full
                                // volume and no cleanup is registered.
                                mediaPlayer.setVolume(1.0f, 1.0f);
                            }

                            // prepare is synchronous, so start only follows once the data is
                            // ready. Any failure falls to the catch, which clears loadingSound.
                            mediaPlayer.prepare();
                            mediaPlayer.setLooping(false);
                            mediaPlayer.start();
                            loadingSound = false;
                        } catch (Exception ex) {
                            loadingSound = false;
                            ex.printStackTrace();
                        } finally {
                            // Closes the stream whether or not playback started.
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(int statusCode, String reason) {
                        loadingSound = false;
                    }
                });
            }
            // playSound never answers the callback; the result is SYNC even while the fetch is
            // pending.
            return PluginResultStatus.SYNC;
        } else if ("stopSound".equalsIgnoreCase(action)) {
            // Matched case-insensitively. The player is stopped but not released, and the speaker
            // cleanup runs only if the speaker path set it.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                if (soundCleanup != null) soundCleanup.onCompletion(mediaPlayer);
            }
            return PluginResultStatus.SYNC;
        } else if ("askNotificationPermission".equals(action)) {

            // Arguments are 0 mandatory, 1 main text, 2 details text, 3 button text, passed on
            // unchanged.
            final boolean mandatory = args.optBoolean(0);
            final String mainText = args.optString(1);
            final String detailsText = args.optString(2);
            final String buttonText = args.optString(3);

            PhoneUtils.requestNotificationListenerPermission(phoneManager, cordova.getActivity(), mandatory, mainText, detailsText, buttonText);
            return PluginResultStatus.SYNC;
        }
        else if ("getAuthToken".equals(action)) {
            callbackContext.success(AuthTokenStore.getToken(context));
            return PluginResultStatus.SYNC;
        }
        else if ("getAuthTokenExpiration".equals(action)) {
            // Expiration and expiry are sent as strings built by concatenation.
            callbackContext.success("" + AuthTokenStore.getExpiration(context));
            return PluginResultStatus.SYNC;
        }
        else if ("isAuthTokenExpired".equals(action)) {
            callbackContext.success("" + AuthTokenStore.isExpired(context, 0L));
            return PluginResultStatus.SYNC;
        }
        else if ("refreshAuthToken".equals(action)) {
            // With a verifier, refresh receives the callback before verify runs. That callback
            // ignores its Boolean and replies with the stored expiration. Without a verifier, the
            // current expiration is returned at once.
            final TokenVerification tokenVerification = InjectingRef.getManager(context).getTokenVerification();
            if (tokenVerification != null) {
                final ITypedCallback<Boolean> typedCallback = new ITypedCallback<Boolean>() {
                    @Override
                    public void onSucceed(Boolean res) {
                        callbackContext.success("" + AuthTokenStore.getExpiration(context));
                    }
                };

                AuthTokenStore.refresh(typedCallback);
                tokenVerification.verify(context, AuthTokenStore.getToken(context));
            } else {
                callbackContext.success("" + AuthTokenStore.getExpiration(context));
            }
            return PluginResultStatus.ASYNC;
        }
        else if ("externalEncryptPhoneNumber".equals(action)) {
            // Replies with error(-1) when no verifier is available.
            final TokenVerification tokenVerification = InjectingRef.getManager(context).getTokenVerification();

            if (tokenVerification != null) {
                callbackContext.success(tokenVerification.encryptPhoneNumber(args.optString(0)));
            }
            else {
                callbackContext.error(-1);
            }
            return PluginResultStatus.SYNC;
        }
        else if ("isMultipleSIMActive".equalsIgnoreCase(action)) {
            // Answers "true" only from API M up and only when more than one call-capable phone
            // account exists; otherwise it answers "false".
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                callbackContext.success("false");
            else {
                TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                List<PhoneAccountHandle> phoneAccountHandleList = telecomManager.getCallCapablePhoneAccounts();
                if (phoneAccountHandleList != null && phoneAccountHandleList.size() > 1)
                    callbackContext.success("true");
                else
                    callbackContext.success("false");
            }
            return PluginResultStatus.SYNC;

        } else if ("getMultipleSIMActive".equalsIgnoreCase(action)) {
            JSONObject phoneInfo = new JSONObject();

            // The reply is an empty object unless the device is on API M or above and has more
            // than one call-capable account.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                List<PhoneAccountHandle> phoneAccountHandleList = telecomManager.getCallCapablePhoneAccounts();

                if (phoneAccountHandleList != null && phoneAccountHandleList.size() > 1) {
                    try {
                        // Any exception while reading subscriptions, such as a missing permission,
                        // is logged, and the object is returned without "SIMs".
                        SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                        List<SubscriptionInfo> list = subscriptionManager.getActiveSubscriptionInfoList();

                        JSONArray simArray = new JSONArray();
                        for (SubscriptionInfo subInfo : list) {
                            JSONObject simObject = new JSONObject();
                            simObject.put("displayName", subInfo.getDisplayName());
                            // Slot index is made 1-based, so slot 0 is reported as 1.
                            simObject.put("simSlotIndex", subInfo.getSimSlotIndex() + 1);
                            simArray.put(simObject);
                        }

                        phoneInfo.put("SIMs", simArray);
                    } catch (Exception ex) {
                        BaseApplication.i("exception during retrieving the SIM card information: " + ex);
                    }
                }
            }

            callbackContext.success(phoneInfo);
            return PluginResultStatus.SYNC;
        }
        // Reached only when no action matched.
        return PluginResultStatus.WRONG;
    }

    /**
     * Returns null for a null array. Each element is converted with optString, so [1,"a"] becomes
     * ["1","a"].
     */
    public static String[] toStringArray(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        int len = jsonArray.length();

        String[] strings = new String[len];

        for (int i = 0; i < len; i++) {
            strings[i] = jsonArray.optString(i);
        }

        return strings;
    }

    /**
     * Returns NETWORK_TYPE_UNKNOWN for a null manager. From API N up it uses getDataNetworkType,
     * and below that the legacy getNetworkType. A SecurityException propagates, and both callers
     * catch it.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("MissingPermission")
    public final int getNetworkType2(final TelephonyManager telephonyManager) {
        if (telephonyManager == null)
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return telephonyManager.getDataNetworkType();
        } else {
            return telephonyManager.getNetworkType();
        }
    }


    /**
     * Builds device, network, sim and me sections in that order. A JSONException stops the
     * building and returns whatever was already put. A SecurityException while reading the device
     * id or software version skips only those fields.
     */
    @SuppressLint("MissingPermission")
    public final JSONObject buildPhoneInfo() {
        TelephonyManager telephonyManager = this.telephonyManager;
        JSONObject jresult = new JSONObject();
        try {
            final DataProvider dataProvider = phoneManager.getCachedDetector(false);

            JSONObject jdevice = new JSONObject();
            try {
                jdevice.put("id", DeviceIds.getImei(context));
                jdevice.put("softwareVersion", telephonyManager.getDeviceSoftwareVersion());
            } catch (SecurityException ex) {
                BaseApplication.i("getDeviceId not possible to call, as READ_PHONE_STATE is not granted, continue without it");
            }

            jdevice.put("number", phoneManager.getLineNumber());

            // A carrier token is included only when the app configuration asks for number
            // discovery through a web page.
            if (context.getConfiguration().shouldDiscoverTelcelPhoneNumberOverWebPage()) {
                jdevice.put("telcelToken", CarrierTokenProvider.getToken(context));
            }

            Set<String> numbers = dataProvider.getNumbers();
            // The first number of the set is used. For an empty set, null is put, and org.json
            // removes the key, so guessNumber is absent.
            jdevice.put("guessNumber", numbers.isEmpty() ? null : numbers.iterator().next());

            jresult.put("device", jdevice);

            JSONObject jnetwork = new JSONObject();
            jnetwork.put("countryISO", telephonyManager.getNetworkCountryIso());
            jnetwork.put("operator", telephonyManager.getNetworkOperator());
            jnetwork.put("operatorName", telephonyManager.getNetworkOperatorName());
            try {
                jnetwork.put("type", getNetworkType2(telephonyManager));
            } catch (SecurityException ex) {
                BaseApplication.i("getNetworkType(preparePhoneInfo) not possible to call, as READ_PHONE_STATE is not granted, continue without it");
            }
            jnetwork.put("cellId", MobileNetworkUtils.getCellId(context));
            jresult.put("network", jnetwork);

            JSONObject jsim = new JSONObject();
            jsim.put("countryISO", telephonyManager.getSimCountryIso());
            jsim.put("operator", telephonyManager.getSimOperator());
            jsim.put("operatorName", telephonyManager.getSimOperatorName());
            jresult.put("sim", jsim);

            jresult.put("me", dataProvider.getDeviceInfo(true, context));
        } catch (JSONException ex) {
            //ignore
        }
        return jresult;
    }

    /**
     * Subscribes to service, call, data-activity and data-connection events and seeds
     * currentState. Any failure is logged so the plugin still initializes. Nothing is published
     * until the first event.
     */
    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);

        try {
            telephonyManager.listen(phoneStateHandler, PhoneStateListener.LISTEN_SERVICE_STATE | PhoneStateListener.LISTEN_CALL_STATE | PhoneStateListener.LISTEN_DATA_ACTIVITY | PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
            phoneStateHandler.collectInitialState(telephonyManager);
        } catch (Exception ex) {
            BaseApplication.i("Exception in TelephonyManager listener: " + ex);
        }
    }

    /**
     * Arguments are 0 number, 1 guessNumber, 2 run interceptor first, 3 request from web page, 4
     * call flow; missing values take the opt defaults.
     */
    public void dialNumber(CordovaArgs args) {
        String number = args.optString(0);
        boolean guessNumber = args.optBoolean(1);
        boolean runInterceptorPriorToCall = args.optBoolean(2);
        boolean ifRequestFromWebPage = args.optBoolean(3);
        int callFlow = args.optInt(4);
        phoneManager.placeCall(number, guessNumber, runInterceptorPriorToCall, ifRequestFromWebPage, callFlow);
    }

    public final void sendSms(CordovaArgs args) {
        String number = args.optString(0);
        String text = args.optString(1);

        phoneManager.sendSms(number, text);
    }

    /**
     * Stops phone-state listening before the base teardown; any exception is logged and teardown
     * continues.
     */
    @Override
    public void onDestroy() {
        try {
            telephonyManager.listen(phoneStateHandler, PhoneStateListener.LISTEN_NONE);
        } catch (Exception ex) {
            BaseApplication.i("Exception in TelephonyManager listener: " + ex);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions,
                                          int[] grantResults) throws JSONException {

        // For 127, any denial drops the pending SMS silently; if nothing is denied, including an
        // empty result array, the saved arguments are sent.
        if (requestCode == 127) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    return;
                }
            }
            sendSms(pendingSmsArgs);
        }
        // For 1121, one denial answers "NOK", and otherwise "OK", also for an empty result array.
        if (requestCode == 1121) {
            for (int permission : grantResults) {
                if (permission == PackageManager.PERMISSION_DENIED) {
                    callbackContext.error("NOK");
                    return;
                }
            }
            callbackContext.success("OK");
        }
    }

    /**
     * Reattaches the callback after activity recreation so a pending location or permission result
     * has somewhere to go.
     */
    @Override
    public void onRestoreStateForActivityResult(Bundle state, CallbackContext callbackContext) {
        this.callbackContext = callbackContext;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Unregisters from EventBus so no location events reach a stopped plugin; getLocation
     * registers again on demand.
     */
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Receives DMALocation posted on EventBus after getLocation. It replies with lat and lon, or
     * with error(-1) when the location is null.
     */
    @Subscribe
    public void processLocation(DMALocation dmaLocation) {

        JSONObject jsonLoc = new JSONObject();
        Location location = dmaLocation.getLocation();
        if (location != null) {

            try {
                jsonLoc.put("lat", location.getLatitude());
                jsonLoc.put("lon", location.getLongitude());

            } catch (JSONException e) {
                e.printStackTrace();
            }

            this.callbackContext.success(jsonLoc);
        } else {
            this.callbackContext.error(-1);
        }
    }

    /**
     * currentState collects the latest values; lastState is the snapshot last sent. publishChanges
     * sends only when the two maps differ, so repeating the same data-activity direction produces
     * no second message. Every method synchronizes on the handler, so updates and publishing do
     * not interleave. incomingNumber stays in the state after the call ends.
     */
    public class PhoneStateHandler extends PhoneStateListener {
        public final Map<String, Object> currentState = new HashMap<String, Object>();
        public final Map<String, Object> lastState = new HashMap<String, Object>();

        /**
         * Copies currentState into lastState and sends it only when they differ. It still updates
         * lastState when nobody has subscribed, so a later subscribe sees the newest state.
         */
        public final synchronized void publishChanges() {
            if (!currentState.equals(lastState)) {
                lastState.clear();
                lastState.putAll(currentState);

                if (subscribeCallback != null) {
                    sendToSubscriber(new JSONObject(lastState));
                }
            }
        }

        @SuppressWarnings("deprecation")
        @SuppressLint("MissingPermission")
        public synchronized void collectInitialState(TelephonyManager mgr) {
            currentState.put("callState", mgr.getCallState());
            currentState.put("dataConnectionState", mgr.getDataState());

            try {
                currentState.put("networkType", getNetworkType2(mgr));
            } catch (SecurityException ex) {
                BaseApplication.i("getNetworkType(init) not possible to call, as READ_PHONE_STATE is not granted, continue without it");
            }

            currentState.put("dataActivity", mgr.getDataActivity());
        }

        @Override
        public synchronized void onCallStateChanged(int state, String incomingNumber) {
            currentState.put("callState", state);
            currentState.put("incomingNumber", incomingNumber);

            publishChanges();
        }

        @Override
        public synchronized void onDataActivity(int direction) {
            currentState.put("dataActivity", direction);

            publishChanges();
        }

        @Override
        public synchronized void onDataConnectionStateChanged(int state) {
            currentState.put("dataConnectionState", state);

            publishChanges();
        }

        /**
         * Same as the single-argument version, but it also records the network type, so a type
         * change alone triggers a publish.
         */
        @Override
        public synchronized void onDataConnectionStateChanged(int state, int networkType) {
            currentState.put("dataConnectionState", state);
            currentState.put("networkType", networkType);

            publishChanges();
        }
    }

}
