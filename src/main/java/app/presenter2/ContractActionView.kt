package app.presenter2

import br.com.quaroro.netapp.domain.model.Contract

/**
 * Every call here takes the domain-model Contract, not the data-model Contract used by
 * ContractDetailView and ContractListView; the session may hold none.
 */
interface ContractActionView : BaseView {
    fun setupListeners(contract: Contract?): Unit
    fun onContractLoaded(contract: Contract?): Unit
    fun setContinueButtonEnabled(enabled: Boolean): Unit
    fun showLoadingState(): Unit
    fun showInformedNumberState(): Unit
    fun onNumberUpdated(contract: Contract?, number: String): Unit
    fun showContractDetail(contract: Contract?): Unit
}
