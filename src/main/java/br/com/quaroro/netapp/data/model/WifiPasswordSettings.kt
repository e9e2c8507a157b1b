/*
 * Serializable flags that control how the Wi-Fi password entry handles strength display,
 * suggestions and strong passwords.
 */
package br.com.quaroro.netapp.data.model

import java.io.Serializable

class WifiPasswordSettings(
    val showPasswordStrength: Boolean,
    val showPasswordSuggestion: Boolean,
    val needStrongPassword: Boolean
) : Serializable {

    companion object {
        /**
         * Default shows strength and suggestions, but does not require a strong password.
         */
        fun createEmpty(): WifiPasswordSettings =
            WifiPasswordSettings(true, true, false)
    }
}
