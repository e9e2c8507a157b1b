package com.cydalor.axact;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import engine.core.jni.EventClient;
import engine.core.jni.NativeBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

public class CydalorService extends Service {


	// This is the object that receives interactions from clients
    public final IBinder binder = new LocalBinder();

	// Handler that receives messages from the thread
    public ServiceHandler handler;
	public Looper looper;
    public EventClient client;

	public String integratorKey = "";
	public String integratorCert = "";

	private static final String TAG = "com.cydalor.axact";

	public static boolean nativeLoaded;
	public static boolean running;

	// WakeLock reference
	public PowerManager.WakeLock wakeLock = null;

	public boolean permissionsGranted = false;

	public boolean wakeLockEnabled = false;
	public boolean initialized = false;

	static {
		// A load failure is only logged and leaves nativeLoaded false, so onCreate, onStartCommand
		// and shutdown do nothing native.
		try
		{
			System.loadLibrary("axact_shared");
			nativeLoaded = true;
		}
		catch (UnsatisfiedLinkError e)
		{
			Log.e(TAG, "could not load native library");
		}

	}

	// Creates two synchronized lists that are not kept
	public CydalorService() {
		Collections.synchronizedList(new ArrayList<>());
		Collections.synchronizedList(new ArrayList<>());
	}

	// When created, CydalorService checks the required permissions,
	// specializes the internals of the AXACT shared library according
	// to the device's properties and prepares a thread to execute
	// the AXACT software.
	@Override
	public void onCreate() {

		if (!nativeLoaded)
		{
			Log.e(TAG, "CydalorService could not be created, native code is not supported");
			return;
		}

		// All ten permissions must be granted. If any one is missing, the service stays
		// uninitialized and every start returns early.
		permissionsGranted = ContextCompat.checkSelfPermission(this, android.Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECEIVE_BOOT_COMPLETED) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this, android.Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

		if (permissionsGranted)
		{
			Log.d(TAG, "CydalorService created.");

			// Device specialization and native library setup

			configureInternals();

			// Start up the thread running the service.  Note that we create a
			// separate thread because the service normally runs in the process's
			// main thread, which we don't want to block.  We also make it
			// background priority so CPU-intensive work will not disrupt our UI.
			HandlerThread thread = new HandlerThread("ServiceStartArguments",
					Process.THREAD_PRIORITY_BACKGROUND);
			thread.start();

			// Get the HandlerThread's Looper and use it for our Handler
			looper = thread.getLooper();
			handler = new ServiceHandler(looper);

			// Register the client with the native layer
			client = new EventClient(this);
			// configureInternals already called prepare. It is called again here before the client
			// is registered.
			NativeBridge.prepare();
			NativeBridge.registerClient(client);


			Log.d(TAG, "AXACT has initialized.");

			initialized = true;
		} else {
			Log.e(TAG, "CydalorService could not be created, permission not granted");
		}

	}

	public final class ServiceHandler extends Handler {
		public ServiceHandler(Looper looper) {
			super(looper);
		}
		@Override
		public void handleMessage(Message msg) {
			Log.d(TAG, "CydalorService handle message.");

			// This blocks the handler thread until the engine stops. stopSelf then stops
			// the service, including when later start requests have arrived.
			NativeBridge.run();

			Log.d(TAG, "AXACT stopped.");

			stopSelf();
		}
	}

	/**
	 * Binder returned to clients that bind to this service.
	 */
	public class LocalBinder extends Binder {

	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	// Returns START_STICKY so the system restarts the service if it is killed
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.e(TAG, "onStartCommand received");

		if (running)
		{
			Log.e(TAG, "Service is already running");

		}

		// Passing this check requires permissionsGranted, which onCreate sets only on the path
		// that also creates handler.
		if (!nativeLoaded || !permissionsGranted || running)
		{
			return Service.START_STICKY;
		}


		if (initialized) {
			// update system properties with proper values
			configureInternals();
		}

		// Check intent for activation
		if (intent != null) {
			if (intent.hasExtra("key")) {
				integratorKey = intent.getExtras().getString("key");

				if (intent.hasExtra("cert")) {
					integratorCert = intent.getExtras().getString("cert");
				}

				// This must follow reading "cert". Without that extra, the certificate name from
				// an earlier start (initially "") is copied.
				installCertificates();
				try {
					// A failed activation does not stop the job from being queued below.
					NativeBridge.activate(integratorKey, integratorCert);
				} catch (Exception e) {
					// activation errors are ignored
				}
			}
			if (intent.hasExtra("enableWakeLock")) {
				// Only "on", in any case, sets the flag. Other values leave it as it was, so a
				// later start cannot turn it off.
				if (intent.getExtras().getString("enableWakeLock")
						.equalsIgnoreCase("on")) {
					wakeLockEnabled = true;
				}

				Log.d(TAG, "IntentEnableWakeLock: " + intent.getExtras().getString("enableWakeLock"));
			}
		}

		NativeBridge.setProperty("integratorkey", integratorKey);
		NativeBridge.setProperty("integratorCert", integratorCert);
		NativeBridge.setProperty("enableWakeLock", wakeLockEnabled ? "On" : "Off");

		if (wakeLockEnabled) {
			Log.d(TAG, "AXACT WakeLock enabled");
			PowerManager manager = (PowerManager) getSystemService(Context.POWER_SERVICE);
			wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "CydalorServiceWakelockTag");
			wakeLock.acquire();
		} else {
			Log.d(TAG, "AXACT WakeLock disabled");
		}

			// For each start request, send a message to start a job and deliver the
			// start ID with it
		Message msg = handler.obtainMessage();
		msg.arg1 = startId;
		handler.sendMessage(msg);

		// Static, so it holds across service instances in the process until shutdown clears it.
		running = true;

		return Service.START_STICKY;

	}

	@Override
	public void onDestroy() {
		Log.d(TAG, "onDestroy");
		shutdown();
	}

	// Notify AXACT to stop and release services provided by the operating system
	public final void shutdown() {
		Log.d(TAG, "stopService");

		if (!nativeLoaded)
		{
			return;
		}

		try
		{
			// If onCreate returned before creating client, the resulting exception is caught
			// below, and release still runs.
			client.stop();
			NativeBridge.unregisterClient(client);
		}
		catch (Exception e)
		{
			Log.e(TAG, e.getMessage());
		}

		NativeBridge.release();

		if (wakeLock != null) {
			wakeLock.release();
		}

		running = false;
	}

	// Detect dual SIM devices
	public final int getSimCount() {
		try {
			String imei1 = getDeviceIdentifier(this, "getDeviceId", 0);
			String imei2 = getDeviceIdentifier(this, "getDeviceId", 1);

			// If the reflective lookup fails for both slots, both fall back to the same ANDROID_ID
			// and the count is 1. Any exception also gives 1.
			if (imei1.equals(imei2)) {
				return 1;
			}
			return 2;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 1;
	}

	// Obtain the device ID for the given SIM slot, falling back to ANDROID_ID
	@SuppressLint("HardwareIds")
	public final String getDeviceIdentifier(Context context, String method, int simid) {
		String deviceid = "n/a";

		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		try {
			Class<?> c = Class.forName(tm.getClass().getName());
			Method m = null;

			// The method is looked up by name with a single int parameter on the runtime
			// TelephonyManager class. Any failure or null result leaves "n/a".
			m = c.getMethod(method, int.class);
			Object o = m.invoke(tm, simid);
			if (o != null) {
				deviceid = o.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// "n/a" marks that no slot-specific ID was found, so ANDROID_ID is used instead.
		if (deviceid.equals("n/a")) {
			deviceid = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return deviceid;
	}

	// Configuration of the device properties
	public final void configureInternals()
	{
		String deviceId = getDeviceIdentifier(this, "getDeviceId", 0);

		Log.d(TAG, String.format("Detected device CPE ID: %s", deviceId));

		NativeBridge.prepare();

		// device properties
		NativeBridge.setProperty("serialno", deviceId);
		NativeBridge.setProperty("simcount", String.valueOf(getSimCount()));
		if (getSimCount() > 1) {
			NativeBridge.setProperty("imei2", getDeviceIdentifier(this, "getDeviceId", 1));
		}

		// configuration parameters
		NativeBridge.setProperty("sysconf_path", getFilesDir().getAbsolutePath());
		NativeBridge.setProperty("swversion", "3.2.6abrop024");
		NativeBridge.setProperty("integratorkey", integratorKey);
		NativeBridge.setProperty("integratorCert", integratorCert);
		NativeBridge.setProperty("enableWakeLock", wakeLockEnabled ? "On" : "Off");

		Log.d(TAG, String.format("Started AXACT service internals (%s)", "3.2.6abrop024"));
	}

	// Create the certificate directory and copy the integrator certificate into it
	public final void installCertificates() {
		try {
			File mydir = new File (this.getFilesDir(), "cwmp");
			if (!mydir.exists()) {
				mydir.mkdir();
			}
			copyAsset(integratorCert, mydir);
		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
		}
	}

	// Populate the destination folder with the provided certificates
	public final void copyAsset(String cert, File dir) {
		AssetManager assetManager = getAssets();

		// The same name is used both as the asset path and as the file name under dir. Any
		// subfolder in it must already exist under dir.
		File outFile = new File(dir.getAbsolutePath(), cert);

		Log.d(TAG, "CA Certs: " + outFile.getAbsolutePath());

		try {
			// The check runs before the asset is opened or the output file created, so a rejected
			// name writes nothing.
			if (!isWithinDirectory(dir, outFile)) {
				Log.e(TAG, "Certificate path outside of target directory: " + cert);
				return;
			}
			try (InputStream in = assetManager.open(cert);
				 OutputStream out = new FileOutputStream(outFile)) {
				byte[] buffer = new byte[1024];
				int read;
				// read returns -1 at end of stream; each chunk writes only the bytes actually read.
				while ((read = in.read(buffer)) != -1) {
					out.write(buffer, 0, read);
				}
			}
		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
		}
	}

	private static boolean isWithinDirectory(File dir, File file) throws java.io.IOException {
		String base = dir.getCanonicalPath();
		String target = file.getCanonicalPath();
		// The separator is appended so a sibling such as "/files/cwmp2/a" cannot pass as inside
		// "/files/cwmp". Canonical paths resolve ".." first, so a name like "../a" becomes
		// "/files/a" and is rejected.
		return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
	}

}
