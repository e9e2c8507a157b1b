/*
 * Starts a token countdown. start first makes sure the token feature is flagged enabled, saving
 * that flag with the session's document and resetting the stored token data. It then generates a
 * token through the SDK use case, routes it via toSingleF0 with AuthTokenRefresher, and compares
 * it with the stored token. A new token is saved and counted down from its full duration. A
 * repeated token resumes from the stored initial time, offset by the time already used.
 */
package app.presenter

import app.auth.AuthTokenRefresher
import app.manager.SessionManager
import app.presenter2.TokenCountdownView
import app.presenter2.SignInView
import app.service.ext.toSingleF0
import app.usecase.TokenEnabledUseCase
import app.usecase.TokenSdkUseCase
import br.com.quaroro.netapp.data.model.ClaroTokenData
import br.com.quaroro.netapp.data.model.ClaroTokenEnabledData

class ClaroTokenPresenter(
    val view: TokenCountdownView,
    val claroTokenSdkUseCase: TokenSdkUseCase,
    val claroTokenLocalStorageUseCase: TokenEnabledUseCase,
    val privateEndpointService: AuthTokenRefresher,
    val sessionManager: SessionManager
) : BasePresenter(), SignInView {

    /**
     * Updated only when a different token arrives, from that token's duration.
     */
    internal var lastTokenTime = 0L

    private fun loadStoredToken(): ClaroTokenData {
        return claroTokenSdkUseCase.getTokenData()
    }

    private fun refreshToken() {
        claroTokenSdkUseCase.generateToken()
            .toSingleF0(privateEndpointService)
            .subscribe({ response ->
                if (!response.claroToken.equals(loadStoredToken().token)) {
                    lastTokenTime = response.claroTokenDuration.toInt().toLong()
                    persistToken(ClaroTokenData(response.claroToken, response.claroTokenDuration.toInt()))
                    view.startCountdown(response.claroToken, lastTokenTime, 0)
                } else {
                    // Example: a stored initial time of 60 and a response duration of 45 give an
                    // interval of 15. The countdown starts at 60 with 15 as its third argument,
                    // where a new token passes 0.
                    val initialTime = loadStoredToken().initialTime
                    val interval = initialTime - response.claroTokenDuration.toInt()
                    view.startCountdown(response.claroToken, initialTime.toLong(), interval)
                }
            }, { view.showErrorScreen() })
    }

    private fun persistToken(data: ClaroTokenData) {
        claroTokenSdkUseCase.saveTokenData(data)
    }

    private fun enableClaroTokenIfNeeded() {
        // A missing record or a null or false flag all count as not enabled. Each of these case
        // saves a fresh flag and clears the stored token data.
        if (claroTokenLocalStorageUseCase.getTokenEnabled()?.enabled != true) {
            claroTokenLocalStorageUseCase.saveTokenEnabled(
                ClaroTokenEnabledData(true, sessionManager.getSession()?.document ?: ""))
            claroTokenSdkUseCase.saveTokenData(ClaroTokenData())
        }
    }

    private fun initToken() {
        enableClaroTokenIfNeeded()
        refreshToken()
    }

    override fun start() {
        initToken()
    }

    companion object
}
