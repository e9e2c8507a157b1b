/*
 * Thin accessors over the Context for system services and string resources; a service lookup that
 * throws a runtime exception returns null instead.
 */
package app.manager

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.net.ConnectivityManager

/**
 * Wrapper de [context.getSystemService] function call
 */
open class SystemServices(private val context: Context) {

    open fun getConnectivityManager(): ConnectivityManager? {
        return getSystemService(Context.CONNECTIVITY_SERVICE)
    }

    fun getFingerprintManager(): FingerprintManager? {
        return getSystemService(Context.FINGERPRINT_SERVICE)
    }

    open fun getString(stringResId: Int): String {
        return context.resources.getString(stringResId)
    }

    /**
     * The cast to T is unchecked because of type erasure, so requesting the wrong type fails at
     * the caller's first use, not here.
     */
    fun <T: Any> getSystemService(service: String): T? {
        return try {
            context.getSystemService(service) as T?
        } catch (e: RuntimeException) {
            null
        }


    }

}
