package app.presenter2

/**
 * Extends ActivityView with start, continue and a Boolean resume flag.
 */
interface VerifyBankInfoPresenter : ActivityView {
    fun start()
    fun onContinueClicked()
    fun onResume(isChangeAccount: Boolean)
}
