package app.presenter2

/**
 * What the account-number step asks of DebitAccountPresenter.
 */
interface ContractView : ActivityView {

    fun start()
    fun checkBankCode(bank: String)
    fun onScreenResumed(fromInvoice: Boolean)
    fun onContinueClick()

}
