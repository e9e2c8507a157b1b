package app.presenter2

/**
 * Loading and swipe progress are separate show/dismiss pairs, plus setRefreshing for the refresh
 * state.
 */
interface ContractDetailsView : BaseView {

    fun showContent()
    fun showLoading()
    fun dismissLoading()
    fun showEmpty()
    fun showError()
    fun showSwipeProgress()
    fun dismissSwipeProgress()
    fun showTitle(title: String)
    fun showStatus(nextCycle: Int, status: String)
    fun navigateBack()
    fun showBlockedDescription()
    fun setRefreshing(refreshing: Boolean)

}
