package app.presenter2

import app.adapter.InvoiceGroupAdapter
import app.manager.SessionManager
import app.usecase.UserAccountUseCase
import br.com.quaroro.netapp.domain.model.InvoiceItem
import java.io.File

/**
 * Detailed-invoice screen: the item list, the PDF download (permissions, progress, errors), and
 * opening or sharing the downloaded File.
 */
interface DetailedInvoiceView : BaseView {
    fun showInvoiceItems(items: List<InvoiceItem>): Unit
    fun setupListeners(): Unit
    fun showLoadingDelayed(visible: Boolean): Unit
    fun requestStoragePermissions(): Unit
    fun showDownloadPermissionAdvice(): Unit
    fun downloadInvoice(invoiceUrl: String, pdfFilePath: String): Unit
    fun startDownload(url: String, pdfFilePath: String, sessionManager: SessionManager, userUseCase: UserAccountUseCase): Unit
    fun showDownloadError(): Unit
    fun shareFile(pdfFile: File): Unit
    fun sharePdf(pdfFile: File): Unit
    /**
     * Takes the item model, its icon and whether it came from the detailed invoice.
     */
    fun showItemDetails(item: InvoiceGroupAdapter.DetailedInvoiceItemModel, position: Int, selected: Boolean): Unit
    fun showReview(): Unit
}
