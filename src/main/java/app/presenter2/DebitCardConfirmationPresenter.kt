package app.presenter2

import br.com.quaroro.netapp.domain.model.Bank

/**
 * What the debit-card confirmation screen asks of its presenter.
 */
interface DebitCardConfirmationPresenter : ActivityView {
    fun start()
    fun onResume(isChangeAccount: Boolean)
    fun registerDebitAccount(bank: Bank)
    fun loadDebitAccount(isChangeAccount: Boolean)
}
