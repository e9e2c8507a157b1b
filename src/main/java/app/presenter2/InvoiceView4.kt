package app.presenter2

import app.adapter.InvoiceGroupAdapter
import app.manager.SessionManager
import app.usecase.UserAccountUseCase
import br.com.quaroro.netapp.domain.model.InvoiceItem
import java.io.File

/**
 * Invoice screen contract: it covers the list, loading, error and empty states, plus exporting and
 * sharing a File or sharing text.
 */
interface InvoiceView4 : BaseView {
    fun showInvoiceItems(items: MutableList<InvoiceItem>): Unit
    fun showLoading(): Unit
    fun hideLoading(): Unit
    fun showError(): Unit
    fun showEmptyInvoices(): Unit
    fun openSession(title: String, message: String, sessionManager: SessionManager, session: UserAccountUseCase): Unit
    fun finishFlow(): Unit
    fun exportFile(it: File): Unit
    fun shareFile(it: File): Unit
    fun shareText(message: String, title: String): Unit
    /**
     * Takes the item model and its adapter position in one call. The meaning of the Boolean is
     * left to implementers.
     */
    fun updateItem(itemModel: InvoiceGroupAdapter.DetailedInvoiceItemModel, position: Int, it: Boolean): Unit
    fun setGroupExpanded(it: Boolean): Unit
}
