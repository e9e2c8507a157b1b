package app.presenter2

import br.com.quaroro.netapp.data.model.Contract

/**
 * Loading has both setLoading and a show/hide pair, and the error call carries a String.
 */
interface ContractListView : BaseView {
    fun setLoading(loading: Boolean): Unit
    fun showEmpty(): Unit
    fun hideLoading(): Unit
    fun showLoading(): Unit
    fun showContracts(contracts: List<Contract>): Unit
    fun showError(value: String): Unit
    fun hideEmpty(): Unit
}
