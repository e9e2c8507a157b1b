package app.presenter

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.presenter2.AnalyticsContract
import app.presenter2.AnalyticsView

class WifiSettingsPresenter(
    val view: AnalyticsView,
    val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), AnalyticsContract {
    /**
     * Maps a single visibility flag onto the view's separate show and hide calls.
     */
    fun setProgressVisible(visible: Boolean) = if (visible) view.showProgress() else view.hideProgress()
    /**
     * category, action and label are passed to logEvent unchanged.
     */
    override fun logEvent(category: String, action: String, label: String) = firebaseAnalyticsService.logEvent(category, action, label)

    /**
     * On the success screen back closes the whole flow; elsewhere it goes back one step.
     */
    override fun onBackPressed(isSuccessShowing: Boolean) = if (isSuccessShowing) view.close() else view.goBack()

    companion object
}
