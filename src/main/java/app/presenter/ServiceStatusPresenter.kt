package app.presenter

import app.presenter2.LoadingView
import contract.ServiceStatusView
import app.usecase.RemoteConfigReader

class ServiceStatusPresenter(
    private val view: LoadingView,
    private val remoteConfigUseCase: RemoteConfigReader
) : BasePresenter(), ServiceStatusView {


    override fun loadingTint() {
        // The dialog is shown and hidden within the same call.
        view.showLoadingDialog()
        view.hideLoadingDialog()
    }

    override fun getStatusMessage(): String {
        // The status message is the remote-config fallback URL value.
        return remoteConfigUseCase.getFallbackUrl()
    }
}
