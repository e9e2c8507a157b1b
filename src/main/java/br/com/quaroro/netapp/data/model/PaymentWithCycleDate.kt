/*
 * Groups the next invoice closing date, a days-late count and a payment list; the nested Error
 * subtype carries a failure through the same type.
 */
package br.com.quaroro.netapp.data.model

import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentStatus
import java.io.Serializable
import java.util.Date

open class PaymentWithCycleDate(
    var nextInvoiceClosingDate: String? = "",
    var daysLateCountFirstOpenInvoice: Int? = 0,
    var payment: List<Payment>?
) : Serializable {
    /**
     * Error fills the parent with fixed placeholder values (empty date, zero days, one expired
     * payment) and keeps the exception alongside them.
     */
    data class Error(val exception: Throwable) :
        PaymentWithCycleDate("", 0, listOf(Payment("", PaymentStatus.EXPIRED, Date(), 0.0, "", "", "", 2000, "")))
}
