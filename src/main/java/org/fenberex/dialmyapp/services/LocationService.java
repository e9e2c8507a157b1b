package org.fenberex.dialmyapp.services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

/**
 * Finds the device's location once and posts it on the EventBus as a {@link DMALocation} (the
 * phone plugin's getLocation answers from it; a null location means none could be had). Started
 * in the foreground on Android O and later, as the plugin starts it with startForegroundService.
 * The "COORD_ONLY" extra asks for coordinates alone, which is all this service reports.
 */
public class LocationService extends Service {

    private static final String CHANNEL_ID = "dma_location";
    private static final int NOTIFICATION_ID = 4711;
    private static final long FIX_TIMEOUT_MS = 15_000L;

    private LocationManager locationManager;
    private LocationListener pendingListener;
    private final android.os.Handler timeoutHandler = new android.os.Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, buildNotification());
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null || !hasLocationPermission()) {
            finish(null);
            return START_NOT_STICKY;
        }
        Location last = lastKnownLocation();
        if (last != null) {
            finish(last);
        } else {
            requestSingleFix();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        cancelPending();
        super.onDestroy();
    }

    @SuppressLint("MissingPermission")
    private Location lastKnownLocation() {
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    @SuppressLint("MissingPermission")
    private void requestSingleFix() {
        java.util.List<String> providers = locationManager.getProviders(true);
        if (providers.isEmpty()) {
            finish(null);
            return;
        }
        pendingListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                finish(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        for (String provider : providers) {
            locationManager.requestLocationUpdates(provider, 0L, 0f, pendingListener, Looper.getMainLooper());
        }
        // Without a fix in time the plugin is answered with no location.
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish(null);
            }
        }, FIX_TIMEOUT_MS);
    }

    private void finish(Location location) {
        cancelPending();
        EventBus.getDefault().post(new DMALocation(location));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }
        stopSelf();
    }

    private void cancelPending() {
        timeoutHandler.removeCallbacksAndMessages(null);
        if (pendingListener != null && locationManager != null) {
            locationManager.removeUpdates(pendingListener);
            pendingListener = null;
        }
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null
                && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Location", NotificationManager.IMPORTANCE_LOW));
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, CHANNEL_ID)
                : new Notification.Builder(this);
        return builder
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .setContentTitle("Location")
                .build();
    }
}
