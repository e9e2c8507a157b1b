package app.presenter2

interface DebitCardConfirmationView : BaseView {
    fun setupListeners()
    fun setLoadingVisible(visible: Boolean)
    fun hideLoading()
    fun showProtocolScreen(protocolNumber: String)
    fun showError(messageError: Int)
    fun loadDebitAccount()
    fun trackEvent(action: String, label: String)
    fun trackScreen(screenViewName: String)
}
