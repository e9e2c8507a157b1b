/*
 * Provides the privacy-portal URL from remote config, with a start method that shows and then
 * hides the loading dialog.
 */
package app.presenter

import app.presenter2.LoadingView
import app.presenter2.ErrorConsentPresenter
import app.usecase.RemoteConfigReader

class ServiceStatusPresenter(
    private val view: LoadingView,
    private val remoteConfigUseCase: RemoteConfigReader
) : BasePresenter(), ErrorConsentPresenter {


    override fun start() {
        view.showLoadingDialog()
        view.hideLoadingDialog()
    }

    override fun getPrivacyPortalUrl(): String {
        return remoteConfigUseCase.fallbackUrl
    }
}
