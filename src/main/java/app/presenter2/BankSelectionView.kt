package app.presenter2

import br.com.quaroro.netapp.domain.model.Bank

/**
 * BankSelectionView-specific methods; every implementer also has to provide showBaseMessage from
 * BaseView.
 */
interface BankSelectionView : BaseView {
    fun showLoadingState()
    fun hideLoadingState()
    fun setRefreshing(refreshing: Boolean)
    fun showBankList(banks: List<Bank>)
    /**
     * errorMessage may be null, so the error state cannot rely on having text.
     */
    fun showErrorState(errorMessage: String?)
    fun showDialog(title: String?, message: String?)
}
