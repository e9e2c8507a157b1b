package app.data

import app.api.TokenEnabledStore
import app.persistence.PreferencesStorage
import br.com.quaroro.netapp.data.model.ClaroTokenEnabledData
import com.google.gson.Gson

/**
 * Whether the in-app token is switched on, kept in the preferences: a plain flag, and the
 * enabled-state of the document it was switched on for as JSON.
 */
class TokenEnabledRepositoryImpl(
    private val gson: Gson,
    private val persistenceService: PreferencesStorage
) : TokenEnabledStore {

    override fun hasTokenEnabled(): Boolean = persistenceService.getBoolean(SHARED_TOKEN_ENABLED, false)

    override fun setTokenEnabled(enabled: Boolean) {
        persistenceService.putBoolean(SHARED_TOKEN_ENABLED, enabled)
    }

    /**
     * A missing entry reads as the empty string, which Gson turns into null.
     */
    override fun getTokenEnabledData(): ClaroTokenEnabledData? =
        gson.fromJson(persistenceService.getString(SHARED_TOKEN_ENABLED_DATA, ""), ClaroTokenEnabledData::class.java)

    override fun setTokenEnabledData(tokenEnabledData: ClaroTokenEnabledData?) {
        if (tokenEnabledData == null) persistenceService.remove(SHARED_TOKEN_ENABLED_DATA)
        else persistenceService.putString(SHARED_TOKEN_ENABLED_DATA, gson.toJson(tokenEnabledData))
    }

    private companion object {
        const val SHARED_TOKEN_ENABLED = "SHARED_TOKEN_ENABLED"
        const val SHARED_TOKEN_ENABLED_DATA = "SHARED_TOKEN_ENABLED_DATA"
    }
}
