/*
 * Extends ActivityView with the detailed-invoice calls: start, resume and reset, item clicks, and
 * see and share by PaymentStatus. It then covers requesting an invoice, handling the permission
 * result, downloading to a pdf path and reporting finish or error, with result handling and
 * tracking.
 */
package app.presenter2

import app.adapter.InvoiceGroupAdapter
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentStatus
import br.com.quaroro.netapp.presentation.view.activity.DetailedInvoiceActivity

/**
 * What the detailed-invoice screen asks of DetailedInvoicePresenter.
 */
interface InvoiceDetailView : ActivityView {
    fun start()
    /**
     * Resume and the two tracking calls take the same DetailedInvoiceActivity and month pair.
     */
    fun onViewResumed(detailedInvoiceActivity: DetailedInvoiceActivity, month: String)
    fun resetState()
    fun onInvoiceItemClick(group: InvoiceGroupAdapter.DetailedInvoiceItemModel, isDetailedInvoice: Boolean)
    fun onSeeInvoiceClicked(status: PaymentStatus)
    fun onShareInvoiceClicked(status: PaymentStatus)
    /**
     * The first flag is the storage permission; the last one asks for the exported copy.
     */
    fun requestInvoice(permissionGranted: Boolean, payment: Payment, refresh: Boolean)
    /**
     * Carries the permission outcome, whether a rationale should be shown, and the Payment to act
     * on.
     */
    fun onPermissionResult(permissionGranted: Boolean, showRationale: Boolean, payment: Payment)
    fun requestDownload(hasStoragePermission: Boolean, url: String, pdfFilePath: String)
    fun onDownloadFinished(pdfFilePath: String)
    fun onDownloadError()
    /**
     * Receives only the result code, with no request code or data.
     */
    fun handleActivityResult(resultCode: Int)
    fun trackInvoiceOpened(detailedInvoiceActivity: DetailedInvoiceActivity, month: String)
    fun trackDownloadError(activity: DetailedInvoiceActivity, month: String)
}
