package app.presenter2

import app.listener.InvoiceListener
import app.model.InvoiceOption
import br.com.quaroro.netapp.domain.model.InvoiceItem
import br.com.quaroro.netapp.domain.model.Payment

import java.io.File

interface InvoiceView : BaseView {
    /**
     * Takes a category and an action, while finishEvent takes only a name.
     */
    fun startEvent(category: String, action: String)
    fun finishEvent(name: String)
    fun setVisibilityLoadingLayout(visible: Boolean)
    fun getInvoice()
    fun updateUI(payment: Payment, payments: List<Payment>)
    fun showPdfBottomSheet(payment: Payment)
    fun showShareBottomSheet()
    fun showRetry()
    fun setupItems(invoiceItems: List<InvoiceItem>, showDismissButton: Boolean)
    fun setupTotalAmount(totalPrice: String)
    fun setupNextAction()
    fun navigateToPayment(payment: Payment)
    fun openFlyerUrl(flyerUrl: String)

    /**
     * The item list is passed again here, with an enabled flag for its listener.
     */
    fun setupInvoiceItemListener(invoiceItems: List<InvoiceItem>, enabled: Boolean)
    fun shareFile(file: File)
    fun openFile(file: File)

    fun setRefreshingLayout(refresh: Boolean)
    /**
     * The tips window is given in minutes, as the parameter name states.
     */
    fun setTipsTimeWindow(minutes: Int)
    fun downloadFile(url: String)
    fun disableTouchIfDownload()
    fun setupHeaderHint()
    fun setupFooterHint()
    fun setLackPaymentInfosListener()
    fun setupRefreshLayout()
    fun setupActionListener()
    fun verifyIfCanTrackMixpanelEvent()

    fun showLoading()
    fun hideLoading()
    fun showError()
    fun showEmptyState()
    fun hideEmptyState()
    fun showContent()
    fun hideContent()
    fun showPixButton()
    fun hidePixButton()
    fun showBarcodeButton()
    fun hideBarcodeButton()
    fun copyBarcode()
    fun copyPixCode()
    fun closeScreen()
    fun trackScreenView()

    fun copyToClipboard(text: String)
    fun showBarcode(barcode: String)
    fun showPixCode(pixCode: String)
    fun showDueDate(dueDate: String)
    fun showStatus(status: String)
    fun openUrl(url: String)

    fun showDialog(title: String, message: String)
    fun showMessage(icon: Int, message: String)
    /**
     * Needs an InvoiceOption and an InvoiceListener alongside the title and description.
     */
    fun showInvoiceDetails(title: String, description: String, option: InvoiceOption, listener: InvoiceListener)
    /**
     * Padding values arrive as plain Ints in left, top, right, bottom order.
     */
    fun setupPaddings(left: Int, top: Int, right: Int, bottom: Int)

}
