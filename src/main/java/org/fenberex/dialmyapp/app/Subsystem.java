package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * One part of the SDK, created and wired by InjectingRef, known by name for server messages. Its
 * own state lives in the preferences file "dma_<name>".
 */
public class Subsystem {
    public static final long DEFAULT_UPDATE_INTERVAL = TimeUnit.DAYS.toMillis(1);

    public final BaseApplication application;
    public final String name;
    public PreferencesHolder preferences;
    public NetConnection netConnection;
    public final AtomicBoolean updateRequested = new AtomicBoolean(false);

    public Subsystem(Context context, String name) {
        this.application = InjectingRef.getApplicationInstance(context);
        this.name = name;
        this.preferences = new PreferencesHolder(application.getSharedPreferences("dma_" + name, Context.MODE_PRIVATE));
        this.netConnection = NetConnection.getInstance(application);
    }

    public void i(String message) {
        BaseApplication.i(name + ": " + message);
    }

    public void e(String message) {
        BaseApplication.e(name + ": " + message);
    }

    public void e(Throwable t) {
        BaseApplication.e(name + ": " + t);
    }

    public void log(String message) {
        BaseApplication.log(name + ": " + message);
    }

    public void logError(String message) {
        e(message);
    }

    public void logError(Throwable t) {
        e(t);
    }

    public void execute(Runnable r) {
        application.execute(r);
    }

    public void executeDelayed(Runnable r, long delay, TimeUnit unit) {
        application.executeDelayed(r, delay, unit);
    }

    public void startActivity(Intent intent) {
        application.startActivity(intent);
    }

    public void startActivity(JSONObject intentJson) {
        application.startActivity(intentJson);
    }

    /** Called once after every subsystem exists. */
    public void configure() {
    }

    /** Called after configure, on every start of the SDK. */
    public void onStartup() {
    }

    /** Called when the host app was updated. */
    public void onPackageReplaced() {
    }

    /** A server message addressed to this subsystem by name. */
    public void onMessage(JSONObject message) {
    }

    /** An intent replayed to this subsystem (DialMyAppIntentWorker). */
    public void handleIntent(Intent intent) {
    }

    public void onReceive(ReceivingManager receivingManager, AppReceiver currentReceiver, Intent intent) {
    }

    /** True until setFirstLaunch(false). */
    public boolean isFirstLaunch() {
        return preferences.getBoolean("first_launch", true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        preferences.putBoolean("first_launch", firstLaunch);
    }

    public boolean checkNetConnection() {
        return netConnection.isConnected();
    }

    public Long getUpdateInterval() {
        return DEFAULT_UPDATE_INTERVAL;
    }

    public void storeLastUpdate(String key, long time) {
        preferences.putLong("last_update_" + key, time);
        preferences.putLong("last_update", time);
    }

    /** Whether getUpdateInterval has passed since the last storeLastUpdate. */
    public boolean isUpdateDue() {
        return System.currentTimeMillis() - preferences.getLong("last_update", 0) >= getUpdateInterval();
    }
}
