package app.token

import app.persistence.PreferencesStorage
import java.util.UUID

/**
 * Keeps the seed the token service issued for this device, and the device id it was issued to
 * (created once and kept).
 */
class TokenStorage(private val persistenceService: PreferencesStorage) {

    var seed: String
        get() = persistenceService.getString(KEY_SEED, "")
        set(value) {
            persistenceService.putString(KEY_SEED, value)
        }

    val deviceId: String
        get() = persistenceService.getString(KEY_DEVICE_ID, "").ifEmpty {
            UUID.randomUUID().toString().also { persistenceService.putString(KEY_DEVICE_ID, it) }
        }

    private companion object {
        const val KEY_SEED = "CLARO_TOKEN_SEED"
        const val KEY_DEVICE_ID = "CLARO_TOKEN_DEVICE_ID"
    }
}
