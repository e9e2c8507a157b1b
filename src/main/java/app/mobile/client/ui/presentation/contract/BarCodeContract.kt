package app.mobile.client.ui.presentation.contract

import app.presenter2.ActivityView
import app.presenter2.BaseView
import br.com.quaroro.netapp.domain.model.PaymentStatus

/**
 * View of the bar-code screen (BarCodeActivity).
 */
interface BarCodeView : BaseView {
    fun showBarCodeData()
    fun setupListeners()
    fun logAnalyticsEvent(action: String, buttonName: String)
    fun shareBarCode()
    fun copyBarCode()
    fun highlightMonth()
    fun showConfirmationDialog()
    fun showExpiredDate()
}

/**
 * Contract the bar-code screen calls.
 */
interface BarCodePresenter : ActivityView {
    fun start()
    fun checkPaymentStatus(paymentStatus: PaymentStatus)
    fun onShareClick(buttonName: String)
    fun onCodeCopied()
    fun onDialogConfirmed()
}
