/*
 * Read-only account record of status codes, descriptions and flags, with no logic or defaults.
 */
package br.com.quaroro.netapp.data.model

class FinancialAccountData(
    val id: String,
    val accountStatus: Int,
    val accountStatusDesc: String,
    val statusRenegotiation: String,
    val statusPaymentPromise: String,
    val financialStatusDesc: String,
    val segment: Int,
    val cobilling: Boolean,
    val statusServico: String
)
