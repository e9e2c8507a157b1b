/*
 * Owns the AppSession, which is parsed lazily with Gson from preferences, kept in memory and
 * written back whole as JSON after each setter changes it. A separate token string and a ping-flow
 * flag live under their own preference keys, outside the session object. Reading accessToken or
 * contract when it is missing triggers logout, which wipes in-memory state and opens the
 * walkthrough screen in a fresh task.
 */
package app.manager

import android.content.Context
import android.content.Intent
import app.persistence.PreferencesStorage
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.AppSession
import br.com.quaroro.netapp.data.model.PingFlow
import br.com.quaroro.netapp.data.persistence.runtime.CacheInMemoryImplService
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.Token
import br.com.quaroro.netapp.domain.model.UserAuthResponse
import br.com.quaroro.netapp.presentation.view.activity.WalkthroughActivity
import com.google.gson.Gson

open class SessionManager(
    private val persistenceService: PreferencesStorage,
    private val firebaseAnalyticsService: FirebaseAnalyticsService,
    private val gson: Gson,
    private val appContext: Context,
    private val cacheInMemoryService: CacheInMemoryImplService
) {

    private val params = ParamMap()
    /**
     * Null means not yet loaded or reset by clearSession; the next getSession then parses the
     * stored JSON again.
     */
    private var session: AppSession? = null
    private var _cachedToken: String? = null
    private var sessionDirty = false

    /**
     * Reading this has side effects: a missing token logs out and starts the walkthrough before
     * returning null. hasAccessToken tests without that.
     */
    open val accessToken: String?
        get() {
            return getSession()?.accessToken ?: kotlin.run {
                logout()
                return null
            }
        }

    /**
     * Unlike accessToken and contract, a missing value yields an empty string and does not log
     * out.
     */
    open val claroId: String
        get() {
            return getSession()?.claroID ?: ""
        }

    open val contract: Contract?
        get() {
            return getSession()?.contract ?: kotlin.run {
                logout()
                return null
            }
        }

    open val isPingFlowEnabled: Boolean
        get() = persistenceService.getBoolean("ping_flow_value", false)

    /**
     * Reloads from preferences whenever the in-memory value is null or empty, so in that case it
     * returns the stored string, default empty, rather than null.
     */
    open val cachedToken: String?
        get() {
            if (_cachedToken.isNullOrEmpty())
                this._cachedToken = persistenceService.getString("CC_TOKEN_SESSION", "")
            return this._cachedToken
        }

    open fun setAccessToken(token: Token?) {
        getSession()?.accessToken = token?.token
        saveSession()
    }

    /**
     * A null token is persisted as an empty string while the field keeps null.
     */
    open fun setCachedToken(token: String?) {
        this._cachedToken = token
        saveCachedToken()
    }

    open fun putParam(url: String, value: Any) =
        params.put(url, value)

    open fun clearCache() {
        cacheInMemoryService.clear()
    }

    fun clearSession() {
        cacheInMemoryService.clear()
        session = null
        firebaseAnalyticsService.setUserData("", "", false, null)
        persistenceService.hasSession()
    }

    /**
     * Serializes the whole session, so each setter rewrites every stored field, not only the one
     * it changed.
     */
    open fun saveSession() {
        val sessionJson = gson.toJson(session)
        persistenceService.putString("SHARED_SESSION_V4", sessionJson)
    }

    open fun markDirty(value: Boolean) {
        this.sessionDirty = value
    }

    private fun saveCachedToken() {
        persistenceService.putString("CC_TOKEN_SESSION", _cachedToken ?: "")
    }

    /**
     * If parsing yields null or throws on malformed JSON, a fresh AppSession is used, so the
     * result stays non-null until clearSession resets the field.
     */
    open fun getSession(): AppSession? {
        if (session == null) {
            session = try {
                gson.fromJson(
                    persistenceService.getString("SHARED_SESSION_V4", ""),
                    AppSession::class.java
                ) ?: AppSession()
            } catch (ex: Exception) {
                AppSession()
            }
        }

        return session
    }

    /**
     * The token is cleared only in memory, so the cachedToken getter reloads the stored one
     * afterwards unless setCachedToken overwrites it.
     */
    open fun logout() {
        _cachedToken = null
        clearSession()
        openWalkthrough()
    }

    open fun setContract(contract: Contract?) {
        getSession()?.contract = contract
        saveSession()
    }

    fun storeAuthResponse(auth: UserAuthResponse) {
        getSession()?.userInfo = auth.userInfo
        getSession()?.accessToken = auth.accessToken
        getSession()?.claroID = auth.claroId
        getSession()?.document = auth.document
        saveSession()
    }

    open fun savePingFlow(pingFlow: PingFlow) {
        persistenceService.putBoolean("ping_flow_value", pingFlow.isEnabled)
    }

    open fun hasAccessToken(): Boolean = getSession()?.accessToken != null
    open fun hasContract(): Boolean = getSession()?.contract != null

    /**
     * NEW_TASK is required to start an activity from a non-activity context; with CLEAR_TASK it
     * empties the task so back navigation cannot return to earlier screens.
     */
    private fun openWalkthrough() {
        appContext.startActivity(Intent(appContext, WalkthroughActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

}
