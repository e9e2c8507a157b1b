package com.cydalor.torrofen.android.utils;

import static com.cydalor.torrofen.android.utils.Constants.CALL_STATE_DATE;
import static com.cydalor.torrofen.android.utils.Constants.CALL_STATE_VALUE;
import static com.cydalor.torrofen.android.utils.Constants.DEFAULT_LOG_TAG;

import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Extends PhoneStateListener to listen to display info changes. In addition, it
 * sets up a completer mechanism so that when a display info change happens or a timeout is reached, the
 * completer informs the worker that the task was completed and it can be stopped.
 */
public class MyPhoneStateListener extends PhoneStateListener {
    private final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer;
    private final TelephonyManager telephonyManager;
    private final Runnable runnable;
    private final Handler handler;
    public MyPhoneStateListener(TelephonyManager telephonyManager, CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        super();

        this.completer = completer;
        this.telephonyManager = telephonyManager;
        // Using the main looper means the timeout fires even when the constructing thread has no
        // Looper.
        handler = new Handler(Looper.getMainLooper());
        // Runs 1000 ms after construction if no display info arrived first. It stops listening and
        // completes with Result.success() and no data.
        runnable = () -> {
            android.util.Log.d(DEFAULT_LOG_TAG,"MyPhoneStateListener timeout for listening to onDisplayInfoChanged reached, sending empty values");
            telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);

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
        // A SecurityException anywhere in this block stops listening and completes the same way
        // the timeout does.
        try {
            super.onDisplayInfoChanged(telephonyDisplayInfo);
            android.util.Log.d(DEFAULT_LOG_TAG, "MyPhoneStateListener onDisplayInfoChanged with value: " + telephonyDisplayInfo);

            Data outputData = new Data.Builder()
                    .putInt(CALL_STATE_VALUE, telephonyDisplayInfo.getOverrideNetworkType())
                    .putLong(CALL_STATE_DATE, System.currentTimeMillis())
                    .build();
            // unregister the listener after completing the work
            telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
            completer.set(ListenableWorker.Result.success(outputData));
            // Cancelling the timeout keeps it from completing the work a second time after this
            // result.
            handler.removeCallbacks(runnable);
        } catch (SecurityException e) {
            telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
            completer.set(ListenableWorker.Result.success());
            handler.removeCallbacks(runnable);
        }
    }
}
