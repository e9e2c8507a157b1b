package app.presenter2

import br.com.quaroro.netapp.data.model.Contract

/**
 * This contract works both ways: getContract lets callers read the current data-model Contract
 * back from the view.
 */
interface ContractDetailView : ActivityView {
    fun showContractNumber(contractInfo: String): Unit
    fun hideLoading(): Unit
    fun showStatus(value: String): Unit
    fun showPlan(description: String, id: String): Unit
    fun showContractInfo(category: String, description: String, contractInfo: String): Unit
    fun getContract(): Contract
    fun showContract(contractInfo: Contract): Unit
}
