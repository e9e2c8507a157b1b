/*
 * Maps CallView callbacks onto onboarding screen actions, gated by the user's login,
 * authentication, session and credential state. It also uses a feature flag and a remote-config
 * alert text. startCallIntent also handles one deep link that clears the session and skips
 * onboarding. Results that depend on login return nothing to the caller; the view is only updated
 * when the condition holds.
 */
package app.presenter

import android.content.Intent
import android.net.Uri
import app.manager.SessionManager
import app.presenter2.CallView
import app.presenter2.WalkthroughView
import app.usecase.RemoteConfigReader
import app.usecase.UserAccountUseCase
import app.usecase.UserCredentialUseCase
import app.auth.FeatureFlag

internal class WalkthroughPresenter(
    private val view: WalkthroughView,
    private val userUseCase: UserAccountUseCase,
    private val buildData: FeatureFlag,
    private val credentialUseCase: UserCredentialUseCase,
    private val sessionManager: SessionManager,
    private val remoteConfigUseCase: RemoteConfigReader
) : BasePresenter(), CallView {

    override fun hideCallInfo() {
        view.showOnboardingError()
    }

    override fun showCallMenu() {
        userUseCase.clearIndex()
    }

    /**
     * A stored credential leads to skipping onboarding; without one, the view redirects into
     * onboarding.
     */
    override fun showCallError() {
        if (credentialUseCase.hasUserCredential()) {
            view.showOnboardingSkip()
        } else {
            view.redirectOnboarding()
        }
    }

    /**
     * Only an exact match of the whole URI string acts; any other URI, or null, is ignored.
     */
    fun handleDeepLink(uri: Uri?) {
        uri?.let {
            if (uri.toString() == "carrierapp://home/unosessionlost") {
                sessionManager.clearSession()
                view.showOnboardingSkip()
            }
        }
    }

    /**
     * Order matters: the error is hidden first, then onboarding may be hidden by the flag, and a
     * matching deep link may still show the skip afterwards.
     */
    override fun startCallIntent(intent: Intent?) {
        view.hideOnboardingError()
        if (buildData.enabled) {
            view.hideOnboarding()
        }
        if (intent?.data != null) {
            handleDeepLink(intent.data)
        }
    }

    override fun setCallEnabled(status: Boolean) {
        if (status) {
            // The shown title comes from remote config's alert text.
            view.showOnboardingTitle(remoteConfigUseCase.alertText)
        } else {
            view.showOnboarding()
        }
    }

    /**
     * Logged-in users get no change; only logged-out users see the done state.
     */
    override fun showCallLoading() {
        if (!userUseCase.isUserLogged()) {
            view.showOnboardingDone()
        }
    }

    override fun showCallInfo() {
        if (!userUseCase.isUserLogged()) {
            view.showOnboardingNext()
        }
    }

    /**
     * Uses isUserAuthenticated, a separate check from isUserLogged used above.
     */
    override fun isCallVisible(): Boolean {
        return !userUseCase.isUserAuthenticated()
    }

    override fun showCallCenter() {
        userUseCase.deleteUser()
    }

    override fun isCallEnabled(): Boolean {
        return userUseCase.hasSession()
    }
}
