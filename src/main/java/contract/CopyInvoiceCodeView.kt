package contract

import app.presenter2.BaseView

/**
 * View of CopyInvoiceCodePresenter: the copy-invoice-code screen.
 */
interface CopyInvoiceCodeView : BaseView {
    fun showCopyInvoiceCodeFragment()
    fun showCopyInvoiceSecondaryFragment()
    fun openWebView(url: String, urlParameter: String)
}
