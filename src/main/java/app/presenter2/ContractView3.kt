package app.presenter2

/**
 * Loading is toggled by a show/hide pair, and the contract error carries no details.
 */
interface ContractView3 : BaseView {
    fun showLoading() : Unit
    fun hideLoading() : Unit
    fun showContractError() : Unit
}
