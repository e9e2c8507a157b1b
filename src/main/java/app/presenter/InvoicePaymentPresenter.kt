/*
 * Drives the copy-payment-code screen. loadCopyData styles the payment status, picks PIX or billet
 * content and adds a title for the current invoice. copyBarCode and copyPix each log a Firebase
 * click event labelled with the mapped status and action, then copy the code. setupCopyView names
 * the analytics screen, and trackPixCopy sends the subscriber phone for the invoice. CREDIT_CARD
 * does nothing in every branch that checks the code type.
 */
package app.presenter

import androidx.fragment.app.FragmentActivity
import app.manager.SessionManager
import app.presenter2.CopyInvoiceCodeView
import app.presenter2.CopyInvoiceCodeViewModel
import app.usecase.InvoiceViewModel
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentStatus
import br.com.quaroro.netapp.presentation.view.activity.CopyInvoiceCodeActivity.CodeType

class InvoicePaymentPresenter(
    private val view: CopyInvoiceCodeView,
    private val invoiceDetailUseCase: InvoiceViewModel,
    private val sessionManager: SessionManager,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), CopyInvoiceCodeViewModel {

    /**
     * The event is logged before the copy, so a click is tracked even if the clipboard call fails.
     */
    override fun copyBarCode(payment: Payment) {
        logCopyEvent(
            "minha-exemplo-app:minha-fatura:pagamento-boleto",
            payment.paymentStatus,
            "copiar-codigo-de-barras"
        )
        view.copyToClipboard(payment.barCodeLine)
    }

    private fun handleCopyAction(codeType: CodeType) {
        when (codeType) {
            CodeType.PIX -> view.showPixPayment()
            CodeType.BILLET -> view.showBilletPayment()
            // CREDIT_CARD gets neither PIX nor billet content.
            CodeType.CREDIT_CARD -> {}
        }
    }

    /**
     * EXPIRED uses the highlight colour for both texts and the alert icon. OPEN and PAID share the
     * neutral colours, but OPEN pairs the waiting title with the will-expire text and PAID uses
     * the paid title with the check icon.
     */
    private fun showStatus(payment: Payment) {
        when (payment.paymentStatus) {
            PaymentStatus.OPEN -> view.showPaymentStatus(
                R.string.invoice_wait_payment,
                R.color.color_neutral_dark,
                R.color.color_neutral_darkest,
                R.drawable.ic_24dp_gray_clock,
                R.string.invoice_detail_will_expiration
            )
            PaymentStatus.EXPIRED -> view.showPaymentStatus(
                R.string.invoice_wait_payment,
                R.color.color_support_highlight_darkest,
                R.color.color_support_highlight_darkest,
                R.drawable.ic_orange_alert,
                R.string.invoice_detail_expiration
            )
            PaymentStatus.PAID -> view.showPaymentStatus(
                R.string.invoice_paid,
                R.color.color_neutral_dark,
                R.color.color_neutral_darkest,
                R.drawable.ic_24dp_gray_check,
                R.string.invoice_detail_expiration
            )
        }
    }

    /**
     * The when is the function's expression body, so a CREDIT_CARD code sets no analytics screen.
     */
    override fun setupCopyView(activity: FragmentActivity, codeType: CodeType) =
        when (codeType) {
            CodeType.PIX -> firebaseAnalyticsService.setCurrentScreen(activity, "/minha-fatura/pague-com-pix")
            CodeType.BILLET -> firebaseAnalyticsService.setCurrentScreen(activity, "/minha-fatura/pague-com-boleto")
            CodeType.CREDIT_CARD -> {}
        }

    private fun logCopyEvent(
        eventName: String,
        paymentStatus: PaymentStatus,
        action: String
    ) {
        val status = invoiceDetailUseCase.mapPaymentStatus(paymentStatus)
        // The label joins the mapped status and the action with a colon, giving something like
        // "<status>:copiar-codigo-pix" with the status taken from mapPaymentStatus.
        val label = String.format(
            "%s:%s", status, action
        )
        firebaseAnalyticsService.logEvent(
            eventName,
            "clique:botao",
            label
        )
    }

    override fun loadCopyData(codeType: CodeType, payment: Payment) {
        showStatus(payment)
        handleCopyAction(codeType)
        // The invoice title is shown only for the current invoice; otherwise the view is left as
        // it is.
        if (payment.isCurrentInvoice) {
            view.showInvoiceTitle()
        }
    }

    override fun copyPix(pixNumber: String, payment: Payment) {
        logCopyEvent("minha-exemplo-app:minha-fatura:pagamento-pix", payment.paymentStatus, "copiar-codigo-pix")
        view.copyToClipboard(pixNumber)
    }

    /**
     * Does nothing when there is no contract or the subscriber phone is null or empty.
     * onErrorComplete turns a failed send into completion, so errors never reach the screen, and
     * the subscription is not kept.
     */
    override fun trackPixCopy(payment: Payment) {
        val contract = sessionManager.contract
        val phone = contract?.subscriberPhone
        phone
            ?.takeUnless { it.isEmpty() }
            ?.let {
                invoiceDetailUseCase.sendInvoicePhones(payment.invoiceId, it)
                    .onErrorComplete()
                    .subscribe()
            }
    }

    companion object
}
