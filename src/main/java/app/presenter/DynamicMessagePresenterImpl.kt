/*
 * Fills a message view from nullable data and opens its action link; null texts become empty
 * strings before display.
 */
package app.presenter

import app.presenter2.NotificationRepository
import contract.DynamicMessagePresenter
import app.util2.isWebUrl

class DynamicMessagePresenterImpl(private val view: NotificationRepository) : BasePresenter(), DynamicMessagePresenter {

    override fun setMessageData(
        contractNumber: String?, userName: String?, contractStatusLabel: String?, actionUrl: String?
    ) {
        val nonNullContractNumber = contractNumber.orEmpty()
        val nonNullUserName = userName.orEmpty()
        val nonNullStatusLabel = contractStatusLabel.orEmpty()
        val nonNullActionUrl = actionUrl.orEmpty()
        // The button shows only for a non-null actionUrl that passes isWebUrl; null gives false,
        // yet the button is still bound to the empty string.
        val isActionEnabled = actionUrl?.isWebUrl() ?: false
        view.bindActionButton(nonNullActionUrl)
        view.showMessage(nonNullContractNumber, nonNullUserName, nonNullStatusLabel)
        view.setButtonVisible(isActionEnabled)
    }

    override fun onActionClick(actionUrl: String) {
        view.openUrl(actionUrl)
    }
}
