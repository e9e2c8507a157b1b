/*
 * Turns a wrapped payment response into a PaymentWithCycleDate by copying its closing date and
 * days-late count and converting each invoice through PaymentMapper.
 */
package br.com.quaroro.netapp.data.model

import app.mapper.MapperBase
import app.mapper.PaymentMapper

class PaymentWithCycleDateMapper constructor(
    private val paymentMapper: PaymentMapper
) : MapperBase() {

    fun map(paymentDataWrapper: PaymentDataWrapper<PaymentData>): PaymentWithCycleDate {
        val nextInvoiceClosingDate = paymentDataWrapper.data.nextInvoiceClosingDate
        val daysLateCountFirstOpenInvoice = paymentDataWrapper.data.daysLateCountFirstOpenInvoice

        // mapIndexed passes true only for index 0, so three invoices get the flags true, false,
        // false; an empty invoice list yields an empty payment list.
        return PaymentWithCycleDate(
            nextInvoiceClosingDate,
            daysLateCountFirstOpenInvoice,
            paymentDataWrapper.data.invoices.mapIndexed { index, paymentData ->
                paymentMapper.toPayment(paymentData, index == 0)
            }.toList()
        )
    }
}
