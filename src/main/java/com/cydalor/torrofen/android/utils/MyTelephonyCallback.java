package com.cydalor.torrofen.android.utils;

import static com.cydalor.torrofen.android.utils.Constants.CALL_STATE_DATE;
import static com.cydalor.torrofen.android.utils.Constants.CALL_STATE_VALUE;
import static com.cydalor.torrofen.android.utils.Constants.DEFAULT_LOG_TAG;

import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Extends TelephonyCallback to listen to display info changes. In addition, it
 * sets up a completer mechanism so that when a display info change happens or a timeout is reached, the
 * completer informs the worker that the task was completed and it can be stopped.
 */
public class MyTelephonyCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer;
    private final TelephonyManager telephonyManager;
    private final Runnable runnable;
    private final Handler handler;
    public MyTelephonyCallback(TelephonyManager telephonyManager, CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        super();

        this.telephonyManager = telephonyManager;
        this.completer = completer;
        // The timeout is posted on the main looper, so it runs 1000 ms later whichever thread
        // built this callback.
        handler = new Handler(Looper.getMainLooper());
        // Fires only if no display info arrived in time. It unregisters and completes with
        // Result.success() and no data.
        runnable = () -> {
                android.util.Log.d(DEFAULT_LOG_TAG,"MyTelephonyCallback timeout for listening to onDisplayInfoChanged reached, sending empty values");
                telephonyManager.unregisterTelephonyCallback(this);
                completer.set(ListenableWorker.Result.success());
        };
        handler.postDelayed(runnable, 1000);
    }

    /**
     * On display info change event by Android, inform the completer.
     *
     * @param telephonyDisplayInfo the new TelephonyDisplayInfo changes
     */
    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        // No exception is caught here, so if this method throws before removeCallbacks, the
        // pending timeout still completes the work.
        android.util.Log.d(DEFAULT_LOG_TAG, "MyTelephonyCallback onDisplayInfoChanged with value: " + telephonyDisplayInfo);

        Data outputData = new Data.Builder()
                .putInt(CALL_STATE_VALUE, telephonyDisplayInfo.getOverrideNetworkType())
                .putLong(CALL_STATE_DATE, System.currentTimeMillis())
                .build();

        // unregister the callback after completing the work
        telephonyManager.unregisterTelephonyCallback(this);
        completer.set(ListenableWorker.Result.success(outputData));
        // Removing the timeout stops it from completing the work a second time.
        handler.removeCallbacks(runnable);
    }
}
