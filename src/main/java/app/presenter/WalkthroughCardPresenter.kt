/*
 * Presenter whose only behaviour turns a retry request into a content refresh on RefreshView; the
 * analytics service is held but never called.
 */
package app.presenter

import app.presenter2.RefreshView
import app.presenter2.RetryView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class WalkthroughCardPresenter(private val view: RefreshView,
                        private val analyticsService: FirebaseAnalyticsService) : BasePresenter(), RetryView {

    override fun showRetryButton() {
        view.refreshContent()
    }

    companion object
}
