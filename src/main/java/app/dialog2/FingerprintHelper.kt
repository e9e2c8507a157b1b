/*
 * Wraps fingerprint checks in a small open class whose two query methods read the fingerprint
 * manager from SystemServices and answer false when it is absent. Construction also sets up an
 * Android Keystore handle, an AES key generator and an AES/CBC/PKCS7 cipher in property
 * initializers, so any provider or algorithm lookup failure is thrown from the constructor.
 */
package app.dialog2

import android.hardware.fingerprint.FingerprintManager
import android.security.keystore.KeyProperties
import androidx.appcompat.app.AppCompatActivity
import app.manager.SystemServices
import java.lang.ref.WeakReference
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator

open class FingerprintHelper(
    currentActivity: WeakReference<AppCompatActivity>,
    private val resourceManager: SystemServices
) {

    companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }

    /**
     * Held weakly so this helper does not keep the activity from being garbage-collected.
     */
    private val activityRef: WeakReference<AppCompatActivity> = currentActivity

    private val keyStore: KeyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
    private val keyGenerator: KeyGenerator = createKeyGenerator()
    private val cipher: Cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
    /**
     * Must stay declared after cipher: Kotlin runs property initializers in declaration order, and
     * createCryptoObject reads cipher.
     */
    private val cryptoObject: FingerprintManager.CryptoObject? = createCryptoObject()

    // The crypto object is built but not kept; callers always get null.
    private fun createCryptoObject(): FingerprintManager.CryptoObject? {
        FingerprintManager.CryptoObject(cipher)
        return null
    }

    private fun createKeyGenerator(): KeyGenerator {
        return KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            ANDROID_KEY_STORE
        )
    }

    open fun isFingerprintEnrolled(): Boolean {
        return resourceManager.getFingerprintManager()?.hasEnrolledFingerprints() ?: false
    }

    open fun isFingerprintHardwareDetected(): Boolean {
        return resourceManager.getFingerprintManager()?.isHardwareDetected ?: false
    }

}
