/*
 * Groups one financial account's id, status code and text, renegotiation, payment-promise and
 * compliance statuses, segment, cobilling flag and service status.
 */
package br.com.quaroro.netapp.domain.model

class FinancialAccount(
    val id: String,
    val accountStatus: Int,
    val accountStatusDesc: String,
    val statusRenegotiation: StatusRenegotiation,
    val statusPaymentPromise: PaymentPromiseStatus,
    val financialStatusDesc: StatusCompliance,
    val segment: Int,
    val cobilling: Boolean,
    val statusServico: String
)
