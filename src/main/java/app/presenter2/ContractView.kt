package app.presenter2

/**
 * Activity-backed view; loading, error text and button state are each set by separate calls.
 */
interface ContractView : ActivityView {

    fun showLoading()
    fun hideLoading()
    fun showError(message: String)
    fun setButtonEnabled(enabled: Boolean)

}
