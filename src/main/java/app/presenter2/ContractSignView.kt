/*
 * Contract signing screen that shows a contract with a visibility flag and a loading state, then a
 * result made of message, status, code and tag, which can be cleared or hidden.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.Contract

/**
 * Extends SpeedTestView and BaseSupportView (the view BaseSupportPresenter drives).
 */
interface ContractSignView: SpeedTestView, BaseSupportView {
    fun showContractSign(contract: Contract, visible: Boolean)
    fun showSignLoading()
    fun showSignResult(message: String, status: String, code: String, tag: String)
    fun clearSign()
    fun hideSignResult()
}
