package app.presenter

import app.presenter2.NotificationRepository
import presenter2.WebViewView
import util2.isWebUrl

class WebViewPresenter3(private val view: NotificationRepository) : BasePresenter(), WebViewView {

    override fun onAddressFilled(
        contractNumber: String?, userName: String?, contractStatusLabel: String?, actionUrl: String?
    ) {
        // Null inputs become empty strings so the view never receives null.
        val nonNullContractNumber = contractNumber.orEmpty()
        val nonNullUserName = userName.orEmpty()
        val nonNullStatusLabel = contractStatusLabel.orEmpty()
        val nonNullActionUrl = actionUrl.orEmpty()
        // The action is enabled only for a non-null URL that passes isWebUrl; null disables it.
        val isActionEnabled = actionUrl?.isWebUrl() ?: false
        view.showSupportText(nonNullActionUrl)
        view.fillAddress(nonNullContractNumber, nonNullUserName, nonNullStatusLabel)
        view.setAddressEnabled(isActionEnabled)
    }

    override fun openUrl(actionUrl: String) {
        view.openDeepLink(actionUrl)
    }
}
