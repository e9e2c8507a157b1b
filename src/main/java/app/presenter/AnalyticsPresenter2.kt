package app.presenter

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.presenter2.AnalyticsContract
import app.presenter2.AnalyticsView

class AnalyticsPresenter2(
    val view: AnalyticsView,
    val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), AnalyticsContract {
    /**
     * Maps a single visibility flag onto the view's separate show and hide calls.
     */
    override fun setProgressVisible(visible: Boolean) = if (visible) view.showProgress() else view.hideProgress()
    /**
     * category, action and label are passed to logEvent unchanged.
     */
    override fun trackEvent(category: String, action: String, label: String) = firebaseAnalyticsService.logEvent(category, action, label)

    companion object
}
