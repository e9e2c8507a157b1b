/*
 * Bank card on a base view, with loading, empty and hidden states and a way to disable the
 * continue button.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.Bank

interface BankView: BaseView {
    fun showBankItem(bank: Bank)
    fun showBankLoading()
    fun hideBank()
    fun showBankEmpty()
    fun disableContinueButton()
}
