package logging

import android.util.Log

/**
 * Writes a caught exception, with its stack trace, to the error log.
 */
object ExceptionLogger {
    private const val TAG = "ExceptionLogger"

    fun log(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
