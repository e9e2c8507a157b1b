package handlers;

import android.util.Log;

/**
 * Catches what the carrier-token register worker thread throws and does not handle: it is logged, and
 * the waiting caller then sees the error recorded by the worker.
 */
public class RegisterExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "ClaroTokenRegister";

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "Uncaught exception in " + thread.getName(), throwable);
    }
}
