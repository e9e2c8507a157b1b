package app.presenter2

/**
 * The Wi-Fi settings host: progress for WifiSettingsPresenter.setProgressVisible, and the two ways
 * out that its onBackPressed chooses between.
 */
interface AnalyticsView : BaseView {
    fun showProgress()

    fun hideProgress()

    fun close()

    fun goBack()

}
