package app.presenter2

/**
 * Adds only showLoading on top of BasePresenter.
 */
interface SignInView : ActivityView{
    fun showLoading()
}
