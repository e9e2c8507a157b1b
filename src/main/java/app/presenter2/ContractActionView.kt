package app.presenter2

import br.com.quaroro.netapp.domain.model.Contract

/**
 * Every call here takes the domain-model Contract, not the data-model Contract used by
 * ContractDetailView and ContractListView.
 */
interface ContractActionView : BaseView {
    fun showContractDetail(contractInfo: Contract): Unit
    fun showContractAction(contractInfo: Contract): Unit
    fun showLoading(): Unit
    fun setLoading(loading: Boolean): Unit
    fun hideLoading(): Unit
    fun showContractOptions(contractInfo: Contract): Unit
    fun showContractMessage(contractInfo: Contract, reason: String): Unit
}
