package app.presenter2

import br.com.quaroro.netapp.domain.model.Bank

/**
 * BankSelectionView-specific methods; every implementer also has to provide showBaseMessage from
 * BaseView.
 */
interface BankSelectionView : BaseView {
    fun hideLoading()
    fun setRefreshing(refreshing: Boolean)
    fun showBankList(banks: List<Bank>)
    fun showEmptyState()
    /**
     * screenViewName is the path reported for the screen.
     */
    fun showBankError(screenViewName: String)
    fun showDialog(action: String, label: String)
}
