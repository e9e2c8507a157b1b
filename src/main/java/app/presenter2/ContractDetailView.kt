/*
 * Contract on ActivityView that pairs token requests and validation with event tracking, sets a
 * promotion whose campaign and provider may both be null, and reads or shows a data-model Contract
 * that may be absent.
 */
package app.presenter2

import br.com.quaroro.netapp.data.model.Contract

/**
 * What the redeem contract screen asks of TwoFactorAuthPresenter.
 */
interface ContractDetailView : ActivityView {
    fun requestToken(token: String): Unit
    fun reload(): Unit
    fun validateToken(token: String): Unit
    fun trackEvent(category: String, action: String, label: String): Unit
    fun setPromotion(campaign: String?, provider: String?): Unit
    fun getContract(): Contract?
    fun showContract(contract: Contract?): Unit
}
