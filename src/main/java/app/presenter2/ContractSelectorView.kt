package app.presenter2

import app.adapter.ContractSelectorAdapter
import br.com.quaroro.netapp.domain.model.Contract

/**
 * The contract selector as ContractSelectorPresenter drives it.
 */
interface ContractSelectorView : BaseView {
    fun setupViews()
    fun setupListeners()
    fun setToolbarTitle()
    fun showLoading()
    fun hideLoading()
    fun showContracts(contractList: ArrayList<Contract>)
    fun showListContent(contracts: ArrayList<Contract>)
    fun showContractList(contractList: ArrayList<Contract>, loadType: ContractSelectorAdapter.LoadType, selectorPhase: ContractSelectorAdapter.SelectorPhase)
    fun showFilteredContracts(result: List<Contract>, position: Int)
    fun updateContract(contract: Contract, position: Int)
    fun removeContract(position: Int)
    fun selectPosition(position: Int)
    fun selectContract(contract: Contract, position: Int)
    fun setSelectedNumber(selectedNumber: String?)
    fun setFilter(searchQuery: String?, searchSort: String?)
    fun showSearchMenuItem()
    fun hideNavigationIcon()
    fun hideContinueButton()
    fun focusList()
    fun closeKeyboard()
    fun trackScreen(screenName: String)
    fun trackContractSelected(contract: Contract)
    fun openLink(link: String)
    fun openContactPage()
    fun openHome()
    fun closeWithResult()
    fun showError()
}
