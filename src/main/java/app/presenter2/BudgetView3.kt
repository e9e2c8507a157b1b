package app.presenter2

/**
 * Setup, loading, observing and going on, all without arguments.
 */
interface BudgetView3 : ActivityView{
    fun performSimpleAction()
    fun loadData()
    fun observeState()
    fun goNext()
}
