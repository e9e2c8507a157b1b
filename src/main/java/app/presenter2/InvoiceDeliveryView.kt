/*
 * Invoice delivery flow on a base view, covering option and step display, invoice, address,
 * payment and contract details, navigation, and progress, success, retry and empty states. Most
 * display calls take required values; only setPaymentDeliveryValue has defaults.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.DigitalInvoice
import br.com.quaroro.netapp.domain.model.InvoiceAddress

interface InvoiceDeliveryView: BaseView {
    /**
     * The delivery option and the step are both passed as plain Int values.
     */
    fun showDeliveryOption(option: Int)
    fun showStep(step: Int)
    fun showInvoiceNumber(invoiceNumber: String)
    fun showInstallments(installments: Int)
    fun showInvoiceAddress(address: InvoiceAddress)
    /**
     * Payment info arrives as three required strings: type, account and account digits.
     */
    fun showPaymentInfo(paymentType: String, paymentAccount: String, paymentAccountDigits: String)
    fun showTermsAccepted()
    fun showSummary()
    fun showPaymentDelivery()
    fun showExpirationDateError()
    /**
     * The contract, code, email and digital invoice setters each take a non-null value.
     */
    fun showContract(contract: Contract)
    fun showCode(code: String)
    fun showEmail(email: String)
    fun showDigitalInvoice(digitalInvoice: DigitalInvoice)
    fun finishFlow()
    fun goBack()
    fun showOptions()
    fun showConfirmation()
    /**
     * The address error text is supplied by the caller rather than fixed by the view.
     */
    fun showAddressError(numberHouseMsg: String)
    fun hideKeyboard()
    fun setButtonEnabled(isEnabled: Boolean)
    fun showMessage(message: String)
    fun showSuccess()
    fun showProgress()
    /**
     * Only paymentDeliveryValue is required: the formatted new value defaults to an empty string
     * and isDownGrade to false, so a one-argument Kotlin call shows a value with no new value and
     * no downgrade.
     */
    fun setPaymentDeliveryValue(paymentDeliveryValue: String, newDeliveryValueFormatted: String = "", isDownGrade: Boolean = false)
    fun showRetry()
    fun showEmptyState()
    /**
     * The count and barcode are displayed as given by the caller.
     */
    fun showCount(count: Int)
    fun showBarcode(barcode: String)
    fun clearFields()

}
