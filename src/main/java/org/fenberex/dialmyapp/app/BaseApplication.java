package org.fenberex.dialmyapp.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.fenberex.dialmyapp.api.IConfiguration;
import org.fenberex.dialmyapp.configuration.ConfigurationDefault;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * The SDK's application object: wraps the host application's context and holds the SDK's
 * preferences ("DialMyApp"), configuration, executor and subsystems by name. Created once by
 * InjectingRef.defineApplication.
 */
public class BaseApplication extends ContextWrapperEx {
    public static final String TAG = "DialMyApp";
    public static boolean IS_TEST = false;

    public final Map<String, Subsystem> subsystemsByName = new LinkedHashMap<>();
    public final PreferencesHolder preferences;
    public IConfiguration configuration = new ConfigurationDefault();
    public final SharedExecutor sharedExecutor = new SharedExecutor();
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public NetConnection netConnection;

    public BaseApplication(Context base) {
        super(base);
        preferences = new PreferencesHolder(base.getSharedPreferences("DialMyApp", Context.MODE_PRIVATE));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(Throwable t) {
        Log.w(TAG, t);
    }

    public static String getPackageForNetwork(Context context) {
        return context.getPackageName();
    }

    /** Base64 of the UTF-8 text; the stored form of profiles and the address book. */
    public static String encode(String text) throws UnsupportedEncodingException {
        return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
    }

    /** Reverse of encode; throws IllegalArgumentException on text that is not Base64. */
    public static String decode(String text) throws UnsupportedEncodingException {
        return new String(Base64.decode(text, Base64.NO_WRAP), "UTF-8");
    }

    public PreferencesHolder getPreferences() {
        return preferences;
    }

    public IConfiguration getConfiguration() {
        return configuration;
    }

    public SharedExecutor getSharedExecutor() {
        return sharedExecutor;
    }

    /** A random id made on first use and kept in the SDK preferences. */
    public synchronized String getDeviceId_2() {
        String id = preferences.getString("KEY_DEVICE_ID");
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            preferences.putString("KEY_DEVICE_ID", id);
        }
        return id;
    }

    public void execute(Runnable r) {
        sharedExecutor.execute(r);
    }

    public void executeDelayed(Runnable r, long delay, TimeUnit unit) {
        sharedExecutor.executeDelayed(r, delay, unit);
    }

    public void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else uiHandler.post(r);
    }

    public void runOnUiThreadDelayed(Runnable r, long delay, TimeUnit unit) {
        uiHandler.postDelayed(r, unit.toMillis(delay));
    }

    /** Sends an in-app broadcast "org.fenberex.dialmyapp.DEBUG" with the event name. */
    public void debugBroadcast(String event) {
        debugBroadcast(event, null, null);
    }

    public void debugBroadcast(String event, String key, String value) {
        Intent intent = new Intent("org.fenberex.dialmyapp.DEBUG").setPackage(getPackageName()).putExtra("event", event);
        if (key != null) intent.putExtra(key, value);
        sendBroadcast(intent);
    }

    /**
     * Starts the activity an "outgoing-intent" JSON describes: "action", "data", "package",
     * "class", "type" and string "extras".
     */
    public void startActivity(JSONObject intentJson) {
        if (intentJson == null) return;
        Intent intent = new Intent();
        String action = intentJson.optString("action", null);
        if (action != null) intent.setAction(action);
        String data = intentJson.optString("data", null);
        String type = intentJson.optString("type", null);
        if (data != null && type != null) intent.setDataAndType(Uri.parse(data), type);
        else if (data != null) intent.setData(Uri.parse(data));
        else if (type != null) intent.setType(type);
        String pkg = intentJson.optString("package", null);
        String cls = intentJson.optString("class", null);
        if (pkg != null && cls != null) intent.setComponent(new ComponentName(pkg, cls));
        else if (pkg != null) intent.setPackage(pkg);
        JSONObject extras = intentJson.optJSONObject("extras");
        if (extras != null) {
            for (Iterator<String> it = extras.keys(); it.hasNext(); ) {
                String k = it.next();
                intent.putExtra(k, extras.optString(k));
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (RuntimeException ex) {
            e("cannot start " + intentJson + ": " + ex);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        super.startActivity(intent);
    }

    /** AES-GCM key of the encrypted files, made on first use and kept in the SDK preferences. */
    public static byte[] fileKey(BaseApplication app) {
        String k = app.preferences.getString("DMA_FILE_KEY");
        if (k == null) {
            byte[] key = new byte[16];
            new SecureRandom().nextBytes(key);
            k = Base64.encodeToString(key, Base64.NO_WRAP);
            app.preferences.prefs.edit().putString("DMA_FILE_KEY", k).commit();
        }
        return Base64.decode(k, Base64.NO_WRAP);
    }

    public static void writeEncryptedFile(BaseApplication app, File dir, String name, String content) throws IOException, GeneralSecurityException {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(fileKey(app), "AES"), new GCMParameterSpec(128, iv));
        byte[] enc = cipher.doFinal(content.getBytes("UTF-8"));
        FileOutputStream out = new FileOutputStream(new File(dir, name));
        try {
            out.write(iv);
            out.write(enc);
        } finally {
            out.close();
        }
    }

    public static String readEncryptedFile(BaseApplication app, File dir, String name) throws IOException, GeneralSecurityException {
        byte[] all = NetConnection.readAll(new FileInputStream(new File(dir, name)));
        if (all.length < 12) throw new IOException("encrypted file too short: " + name);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(fileKey(app), "AES"), new GCMParameterSpec(128, all, 0, 12));
        return new String(cipher.doFinal(all, 12, all.length - 12), "UTF-8");
    }
}
