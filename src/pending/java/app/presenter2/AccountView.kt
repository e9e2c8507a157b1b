package app.presenter2

interface AccountView : BaseView {
    fun showLoading()
    fun finishLoading()
    fun showDialogError()
    fun createPresenter()
    /**
     * Takes both a screen name and a label on every call.
     */
    fun trackEventAnalytics(screenName: String, label: String)
    fun config()
    fun setTextButtonError(retryField: String)
}
