/*
 * Serializable invoice record with status, due date, amount, bar code data and month/year. It is
 * open so that Error can travel through the same Payment-typed results carrying a failure.
 */
package br.com.quaroro.netapp.domain.model

import java.io.Serializable
import java.util.Date

open class Payment(
    val invoiceId: String,
    val paymentStatus: PaymentStatus,
    val expirationDate: Date,
    val value: Double,
    val barCode: String,
    val barCodeLine: String,
    val month: String,
    val year: Int,
    val formattedExpirationDate: String,
    val isCurrentInvoice: Boolean = false
) : Serializable {
    companion object {
        /**
         * Every argument has a default, so callers name only what they need; the due date defaults
         * to the moment of the call and the status to EXPIRED.
         */
        fun createEmpty(
            invoiceId: String = "",
            paymentStatus: PaymentStatus = PaymentStatus.EXPIRED,
            expirationDate: Date = Date(),
            value: Double = 0.0,
            barCode: String = "",
            barCodeLine: String = "",
            month: String = "",
            year: Int = 0,
            formattedExpirationDate: String = "",
            isCurrentInvoice: Boolean = false
        ) = Payment(
            invoiceId, paymentStatus, expirationDate, value, barCode,
            barCodeLine, month, year, formattedExpirationDate, isCurrentInvoice
        )
    }

    /**
     * Wraps a failure as a Payment; as a data class, equals and hashCode use only exception, never
     * the inherited fields.
     */
    data class Error(val exception: Throwable) : Payment(
        "", PaymentStatus.EXPIRED, Date(), 0.0,
        "", "", "", 2000, ""
    )

}
