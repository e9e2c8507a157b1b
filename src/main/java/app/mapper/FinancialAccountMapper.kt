/*
 * Turns raw financial-account data into the domain FinancialAccount by copying plain fields and
 * passing the status strings through small lookup methods. toFinancialAccount calls each lookup
 * once. Each lookup maps unknown text to a fallback value instead of failing. All of them are
 * open, so a subclass can change one mapping and leave the rest alone.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.FinancialAccountData
import br.com.quaroro.netapp.domain.model.FinancialAccount
import br.com.quaroro.netapp.domain.model.PaymentPromiseStatus
import br.com.quaroro.netapp.domain.model.StatusCompliance
import br.com.quaroro.netapp.domain.model.StatusRenegotiation

open class FinancialAccountMapper: MapperBase() {

    companion object

    open fun toFinancialAccount(financialAccountData: FinancialAccountData) = FinancialAccount(
        id = financialAccountData.id,
        accountStatus = financialAccountData.accountStatus,
        accountStatusDesc = financialAccountData.accountStatusDesc,
        statusPaymentPromise = toPaymentPromiseStatus(financialAccountData.statusPaymentPromise),
        statusRenegotiation = toStatusRenegotiation(financialAccountData.statusRenegotiation),
        financialStatusDesc = toStatusCompliance(financialAccountData.financialStatusDesc),
        segment = financialAccountData.segment,
        cobilling = financialAccountData.cobilling,
        statusServico = toServiceStatus(status = financialAccountData.statusServico)
    )

    /**
     * Only the exact, case-sensitive text "ADIMPLENTE" counts as compliant; anything else,
     * including an empty string, becomes NON_COMPLIANT.
     */
    open fun toStatusCompliance(status: String): StatusCompliance = when(status) {
        "ADIMPLENTE" -> StatusCompliance.COMPLIANT
        else -> {
            StatusCompliance.NON_COMPLIANT
        }
    }

    /**
     * Matching is case-sensitive, so "Eligible" or any unlisted value falls back to INELIGIBLE,
     * the same result as "ineligible".
     */
    open fun toPaymentPromiseStatus(status: String): PaymentPromiseStatus = when(status) {
        "created" -> PaymentPromiseStatus.CREATED
        "eligible" -> PaymentPromiseStatus.ELIGIBLE
        "ineligible" -> PaymentPromiseStatus.INELIGIBLE
        "out_of_range" -> PaymentPromiseStatus.OUT_OF_RANGE
        "pending" -> PaymentPromiseStatus.PENDING
        else -> {
            PaymentPromiseStatus.INELIGIBLE
        }
    }


    /**
     * Only the exact text "eligible" gives ELIGIBLE; every other value is INELIGIBLE.
     */
    open fun toStatusRenegotiation(status: String): StatusRenegotiation = when(status) {
        "eligible" -> StatusRenegotiation.ELIGIBLE
        else -> {
            StatusRenegotiation.INELIGIBLE
        }
    }

    /**
     * The value "DESABILITADOS" is replaced by "desativados"; any other text is only lowercased,
     * so "ATIVO" becomes "ativo".
     */
    open fun toServiceStatus(status: String): String{
        return if (status == "DESABILITADOS"){
            return  "desativados"
        }else{
            return status.lowercase()
        }
    }
}
