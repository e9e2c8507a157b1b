package app.presenter2

/**
 * Navigation-only view: every member is a navigation call with no arguments.
 */
interface NavigationView2 : BaseView {
    fun navigateToTabs(): Unit
    fun navigateToLogin(): Unit
    fun navigateToInvoices(): Unit
    fun navigateToContracts(): Unit
    fun navigateToSettings(): Unit
    fun navigateToHome(): Unit
    fun navigateBack(): Unit
}
