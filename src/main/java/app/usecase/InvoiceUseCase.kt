/*
 * Gives invoice screens their data as Singles from the invoice service and passes payment-method
 * queries and clearing to the payment service. It also records an invoice's payment status as a
 * text attribute with the analytics service. Each method is a single delegation, except the
 * status-label mapping that addPaymentStatusAttribute relies on, and the class keeps no state of
 * its own.
 */
package app.usecase

import app.api.InvoiceService
import app.api.PaymentMethodService
import br.com.quaroro.netapp.data.analytics.PinpointService
import br.com.quaroro.netapp.data.model.PaymentWithCycleDate
import br.com.quaroro.netapp.domain.model.DigitalInvoice
import br.com.quaroro.netapp.domain.model.FinancialAccount
import br.com.quaroro.netapp.domain.model.InvoiceItem
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentStatus
import br.com.quaroro.netapp.domain.model.Pix
import io.reactivex.Single

open class InvoiceUseCase(
        private val paymentRepository: PaymentMethodService,
        private val invoiceRepository: InvoiceService,
        private val pinpointImplService: PinpointService
): KoinScopedBase() {

    open fun fetchFinancialAccount(): Single<FinancialAccount> = invoiceRepository.getFinancialAccount()

    /**
     * Always requests DEFAULT_NUMBER_OF_INVOICE_RECORDS_TO_DISPLAY records, which is 12.
     */
    open fun fetchPaymentsWithCycleDate(): Single<PaymentWithCycleDate> {
        return invoiceRepository
                .getPaymentWithCycleDate(DEFAULT_NUMBER_OF_INVOICE_RECORDS_TO_DISPLAY)
    }

    open fun fetchDigitalInvoice(
            invoiceUrlExpired: Boolean,
            invoiceId: String?): Single<DigitalInvoice> = invoiceRepository.getDigitalInvoiceInfo(invoiceUrlExpired, invoiceId)

    open fun fetchInvoiceItems(invoiceId: String): Single<List<InvoiceItem>> = invoiceRepository
            .getInvoiceItems(invoiceId)

    fun getPaymentStatusLabel(status: PaymentStatus): String {
        // The when has no else branch, so adding a PaymentStatus value stops compilation until a
        // label is mapped here.
        return when (status) {
            PaymentStatus.OPEN -> PAYMENT_STATUS_OPEN
            PaymentStatus.EXPIRED -> PAYMENT_STATUS_EXPIRED
            PaymentStatus.PAID -> PAYMENT_STATUS_PAID
        }
    }

    /**
     * Stores the label under PAYMENT_ATTRIBUTE_NAME; for example, a PAID payment records the
     * PAYMENT_STATUS_PAID text.
     */
    open fun addPaymentStatusAttribute(payment: Payment) {
        pinpointImplService.addPinpointAttribute(PAYMENT_ATTRIBUTE_NAME, getPaymentStatusLabel(payment.paymentStatus))
    }

    open fun fetchPix(invoiceId: String): Single<Pix> {
        return invoiceRepository.getPix(invoiceId)
    }

    open fun isPaymentPending(): Boolean {
       return paymentRepository.getTipoServico()
     }

    open fun clearPaymentData() {
        paymentRepository.clearPaymentMethod()
    }

    /**
     * Editing these strings changes the attribute name and values recorded by the analytics
     * service.
     */
    companion object {
        const val DEFAULT_NUMBER_OF_INVOICE_RECORDS_TO_DISPLAY: Int = 12
        const val PAYMENT_ATTRIBUTE_NAME = "StatusFatura"
        const val PAYMENT_STATUS_EXPIRED = "Vencida"
        const val PAYMENT_STATUS_OPEN = "Em aberto"
        const val PAYMENT_STATUS_PAID = "Paga"
    }
}
