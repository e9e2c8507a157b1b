package app.presenter2

import androidx.fragment.app.FragmentActivity
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.presentation.view.activity.CopyInvoiceCodeActivity.CodeType

/**
 * What the invoice-code screen asks of InvoicePaymentPresenter.
 */
interface CopyInvoiceCodeViewModel : ActivityView {
    fun loadCopyData(codeType: CodeType, payment: Payment)
    fun setupCopyView(activity: FragmentActivity, codeType: CodeType)
    fun copyBarCode(payment: Payment)
    fun copyPix(pixNumber: String, payment: Payment)
    fun trackPixCopy(payment: Payment)
}
