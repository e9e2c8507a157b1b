package app.presenter2

import app.adapter.ContractSelectorAdapter
import br.com.quaroro.netapp.domain.model.Contract

/**
 * What the contract selector asks of ContractSelectorPresenter.
 */
interface ContractPresenter : ActivityView {
    fun start(screenMode: String?)
    fun resume(screenMode: String?)
    fun onMenuCreated()
    fun onContractClicked(contractCount: Int, loadType: ContractSelectorAdapter.LoadType)
    fun selectContract(contract: Contract, index: Int)
    fun confirmContract(contract: Contract, screenMode: String?)
    fun searchContracts(charSequence: CharSequence, contractList: List<Contract>)
    fun restoreContracts(contractList: ArrayList<Contract>, screenMode: String?)
}
