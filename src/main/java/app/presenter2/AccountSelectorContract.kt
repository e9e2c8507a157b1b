package app.presenter2

/**
 * All three members take no arguments and return nothing.
 */
interface AccountSelectorContract : ActivityView {
    fun trackEventAnalytics()
    fun showContract()
    fun navigateTo()
}
