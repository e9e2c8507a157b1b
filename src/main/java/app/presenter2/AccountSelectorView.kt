package app.presenter2

interface AccountSelectorView : BaseView {
    fun showWelcome(clientWelcome: String, user: String)
    fun openOnboarding(plan: String?, filledCpf: Boolean)
    fun hideError()
    fun showError(visible: Boolean)
}
