package app.presenter2

/**
 * Extends ActivityView with loading toggles and a Boolean button state.
 */
interface VerifyBankInfoPresenter : ActivityView {
    fun showLoading()
    fun hideLoading()
    fun setButtonEnabled(enabled: Boolean)
}
