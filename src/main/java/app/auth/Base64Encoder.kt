package app.auth

import android.util.Base64
import java.nio.charset.StandardCharsets

/**
 * Encapsulates the logic of encoding a string to Base64.
 */
internal class Base64Encoder : AesEncryptor() {
    /**
     * DEFAULT breaks long lines and adds a trailing newline, unlike NO_WRAP in encrypt.
     */
    override fun encodeToBase64(message: String): String {
        val bytes = message.toByteArray()
        val base64 = Base64.encode(bytes, Base64.DEFAULT)
        return String(base64, StandardCharsets.UTF_8)
    }
}
