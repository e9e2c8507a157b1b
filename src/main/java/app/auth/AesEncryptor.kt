package app.auth

import android.util.Base64
import java.nio.ByteBuffer
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts text with AES/CBC/PKCS5Padding under a random IV and returns the IV length,
 * the IV and the ciphertext as a Base64 string.
 */
abstract class AesEncryptor {
    abstract fun encodeToBase64(message: String): String

    open fun encrypt(value: String, key: String): String {
        // A new random IV each call makes equal inputs encrypt differently.
        val iv = ByteArray(16)
        SecureRandom().nextBytes(iv)

        // The key must be 16, 24 or 32 bytes, otherwise init throws.
        val keySpec = SecretKeySpec(key.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(iv))

        val encryptedBytes = cipher.doFinal(value.toByteArray())

        // For example, a 5-byte value pads to 16 bytes, giving 4 + 16 + 16 = 36 bytes before
        // Base64.
        val encrypted = ByteBuffer.allocate(4 + iv.size + encryptedBytes.size)
        encrypted.putInt(iv.size)
        encrypted.put(iv)
        encrypted.put(encryptedBytes)

        return Base64.encodeToString(encrypted.array(), Base64.NO_WRAP)
    }
}
