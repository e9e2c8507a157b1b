/*
 * Loads rescues for a date range through PromotionApiClient and shows an empty state, an error, or
 * a list cut to three items. The last requested range is remembered, so a repeated range reuses
 * the cached list without a new request. Reset or a failed request forgets that range.
 */
package app.presenter

import app.presenter2.RescueListView
import app.presenter2.TokenView
import app.usecase.PromotionApiClient
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.MyRescue

class RescueListPresenter(
    private val view: RescueListView,
    private val useCase: PromotionApiClient,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), TokenView {
    var rescues: List<MyRescue> = emptyList()
    private var lastInitDate: String = ""
    private var lastEndDate: String = ""

    private fun getVisibleRescues(all: Boolean): List<MyRescue> {
        // With all false, 4 or more rescues are cut to the first three, so 5 gives 3. Three or
        // fewer are returned whole.
        if (!all && rescues.size >= 4) {
            return rescues.subList(0, 3)
        }
        return rescues
    }

    override fun trackScreenView(eventName: String) {
        firebaseAnalyticsService.logEvent(eventName)
    }

    override fun trackEvent(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category, action, label)
    }

    override fun fetchMyRescues(initDate: String, endDate: String, reset: Boolean, all: Boolean) {
        // Blanking the stored range makes any non-empty range miss the cache and fetch again.
        if (reset) {
            lastInitDate = ""
            lastEndDate = ""
        }
        // The same date range as the last load reuses the cached rescues
        val sameDateRange = lastInitDate == initDate && lastEndDate == endDate
        lastInitDate = initDate
        lastEndDate = endDate
        if (sameDateRange) {
            if (rescues.isEmpty()) {
                view.showEmptyState()
            } else {
                val items = getVisibleRescues(all)
                // The second argument tells the view whether more than three rescues exist.
                view.onRescuesLoaded(items, rescues.size > 3)
            }
        } else {
            useCase.onGetMyRescues(
                    initDate,
                    endDate,
                    { myRescues ->
                        rescues = myRescues?.let { MyRescue.from(it) }.orEmpty()
                        if (rescues.isEmpty()) {
                            view.showEmptyState()
                        } else {
                            val items = getVisibleRescues(all)
                            view.onRescuesLoaded(items, rescues.size > 3)
                        }
                    },
                    {
                        // Forgetting the range lets the next call with the same dates retry
                        // instead of showing the cached list.
                        lastInitDate = ""
                        lastEndDate = ""
                        view.showErrorState()
                    },
                    view::showLoader)
        }
    }
}
