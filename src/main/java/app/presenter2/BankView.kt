package app.presenter2

import br.com.quaroro.netapp.domain.model.Bank

interface BankView: BaseView {
    /**
     * bank may be null, so the view has to handle null.
     */
    fun showBankItem(bank: Bank?)
    fun showBankLoading()
    fun hideBank()
    fun showBankEmpty()
}
