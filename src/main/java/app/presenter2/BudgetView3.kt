package app.presenter2

/**
 * Loading, empty and retry states, all without arguments.
 */
interface BudgetView3 : ActivityView{
    fun showLoading()
    fun showEmpty()
    fun hideLoading()
    fun showRetry()
}
