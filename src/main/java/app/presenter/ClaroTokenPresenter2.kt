package app.presenter

import app.auth.AuthTokenRefresher
import app.manager.SessionManager
import app.presenter2.ReminderView2
import app.presenter2.SignInView
import app.service.ext.withAuthTokenRefresh
import app.usecase.ClaroTokenEnabledUseCase
import app.usecase.ClaroTokenUseCase
import br.com.quaroro.netapp.data.model.ClaroTokenData
import br.com.quaroro.netapp.data.model.ClaroTokenEnabledData

class ClaroTokenPresenter2(
    val view: ReminderView2,
    val claroTokenSdkUseCase: ClaroTokenUseCase,
    val claroTokenLocalStorageUseCase: ClaroTokenEnabledUseCase,
    val privateEndpointService: AuthTokenRefresher,
    val sessionManager: SessionManager
) : BasePresenter(), SignInView {

    /**
     * Stays 0 until a response carries a token different from the stored one.
     */
    internal var lastTokenTime = 0L

    private fun loadStoredToken(): ClaroTokenData {
        return claroTokenSdkUseCase.getClaroTokenData()
    }

    private fun refreshToken() {
        claroTokenSdkUseCase.generateToken()
            .withAuthTokenRefresh(privateEndpointService)
            .subscribe({ response ->
                if (!response.claroToken.equals(loadStoredToken().token)) {
                    lastTokenTime = response.claroTokenDuration.toInt().toLong()
                    persistToken(ClaroTokenData(response.claroToken, response.claroTokenDuration.toInt()))
                    view.showClaroToken(response.claroToken, lastTokenTime, 0)
                } else {
                    // For the same token, interval = stored initialTime - current duration. For
                    // example, 60 and 45 give 15.
                    val initialTime = loadStoredToken().initialTime
                    val interval = initialTime - response.claroTokenDuration.toInt()
                    view.showClaroToken(response.claroToken, initialTime.toLong(), interval)
                }
            }, { view.showTokenError() })
    }

    private fun persistToken(data: ClaroTokenData) {
        claroTokenSdkUseCase.saveClaroTokenData(data)
    }

    /**
     * Runs only while disabled. It saves the session document, or "" without a session, and resets
     * the stored token data to its defaults.
     */
    private fun enableClaroTokenIfNeeded() {
        if (!claroTokenLocalStorageUseCase.getClaroTokenEnabled().enabled) {
            claroTokenLocalStorageUseCase.saveClaroTokenEnabled(
                ClaroTokenEnabledData(true, sessionManager.getSession()?.document ?: ""))
            claroTokenSdkUseCase.saveClaroTokenData(ClaroTokenData())
        }
    }

    /**
     * Enabling must come first, so that refreshToken compares against the reset data.
     */
    private fun initToken() {
        enableClaroTokenIfNeeded()
        refreshToken()
    }

    override fun start() {
        initToken()
    }

    companion object
}
