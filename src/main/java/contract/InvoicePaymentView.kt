package contract

import app.presenter2.ActivityView
import br.com.quaroro.netapp.data.model.PaymentSingleCreditCard
import br.com.quaroro.netapp.presentation.view.activity.CopyInvoiceCodeActivity.CodeType

/**
 * Contract of CopyInvoiceCodePresenter, called by the copy-invoice-code screen.
 */
interface InvoicePaymentView : ActivityView {
    fun showFragmentByCode(codeType: CodeType)
    fun openPaymentHub(paymentSingleCreditCard: PaymentSingleCreditCard)
}
