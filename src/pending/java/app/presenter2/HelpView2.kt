package app.presenter2

interface HelpView2 : BasePresenter{
    /**
     * Adds only showLoading on top of BasePresenter.
     */
    fun showLoading()
}
