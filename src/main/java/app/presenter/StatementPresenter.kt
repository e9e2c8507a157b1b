/*
 * Loads the points statement for a date range and shows it filtered by credit, debit or all
 * events. showSubscription reuses the last fetched result when the requested range equals the
 * previous one, and otherwise fetches through AccountInfoLoader.onGetPointExtract. Either way the
 * data passes through filterByType before it reaches the view. The remembered range and result are
 * shared state between calls, so isSameRange must run before the fetch and is cleared again when
 * the fetch fails.
 */
package app.presenter

import android.app.Activity
import app.presenter2.InvoiceFilter
import app.presenter2.StatementView
import app.presenter2.SubscriptionView
import app.resources.PointExtractQuery.PointExtractClub
import app.resources.PointExtractQuery.PointExtractData
import app.resources.PointExtractQuery.PointExtractEvent
import app.resources.PointExtractQuery.PointExtractEventList
import app.usecase.AccountInfoLoader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class StatementPresenter(
        private val view: StatementView,
        private val useCase: AccountInfoLoader,
        private val analytics: FirebaseAnalyticsService
) : BasePresenter(), SubscriptionView {

    /**
     * Range of the last request. Resetting both makes isSameRange fail for any non-empty range, so
     * the next call fetches again.
     */
    private var lastInitDate: String = ""
    private var lastEndDate: String = ""
    /**
     * Unfiltered data from the last successful fetch; filtering always starts from this, so
     * switching filters on the same range needs no new request.
     */
    var result = PointExtractData(null)

    override fun showSubscription(
            initDate: String,
            endDate: String,
            filterType: InvoiceFilter,
            isCleanConsole: Boolean
    ) {
        // A clean console discards the remembered range so the next call always goes to the
        // loader.
        if (isCleanConsole) {
            lastInitDate = ""
            lastEndDate = ""
        }
        if (isSameRange(initDate, endDate)) {
            view.onPointExtractLoaded(filterByType(result, filterType))
            return
        }
        // isSameRange has already stored the new range at this point, so the failure callback
        // clears it to let a retry fetch again.
        useCase.onGetPointExtract(
                initDate, endDate,
                {
                    result = it
                    view.onPointExtractLoaded(filterByType(result, filterType))
                }, {
                lastInitDate = ""
                lastEndDate = ""
                view.showError()
            }, view::showLoading
        )
    }

    /**
     * Builds a new PointExtractData holding only the matching non-null events. With a null club,
     * list or events, the result holds an empty list.
     */
    private fun filterByType(content: PointExtractData, filterType: InvoiceFilter): PointExtractData {
        val itemList = arrayListOf<PointExtractEvent>()
        var result: List<PointExtractEvent>? = null
        when (filterType) {
            InvoiceFilter.ALL -> {
                content.club?.listarExtratoDetalhado?.events?.let {
                    result = it.filterNotNull()
                }
            }
            // A debit needs non-null redeemedPoints of zero or more and no earned points, e.g.
            // redeemed 50 with earned null or 0 passes; an event with earned 10 and redeemed 5
            // fails here.
            InvoiceFilter.DEBIT -> {
                content.club?.listarExtratoDetalhado?.events?.let { itens ->
                    result = itens.filterNotNull().filter {
                        (it.redeemedPoints ?: -1) > -1 && (it.earnedPoints ?: 0) == 0
                    }
                }
            }
            // Any event with earnedPoints above zero counts as credit, even if it also has
            // redeemed points.
            InvoiceFilter.CREDIT -> {
                content.club?.listarExtratoDetalhado?.events?.let { itens ->
                    result = itens.filterNotNull().filter {
                        (it.earnedPoints ?: 0) > 0
                    }
                }
            }
        }
        result?.forEach {
            itemList.add(it)
        }

        return PointExtractData(
                PointExtractClub(
                        PointExtractEventList(itemList)
                )
        )
    }

    // Remembers the requested range and tells whether it equals the previous one
    private fun isSameRange(initDate: String, endDate: String): Boolean {
        // Has a side effect: a differing range replaces the stored one before the caller fetches
        // it.
        return if (initDate == lastInitDate && endDate == lastEndDate) {
            true
        } else {
            lastInitDate = initDate
            lastEndDate = endDate
            false
        }
    }

    /**
     * Forwards the event to analytics unchanged.
     */
    override fun trackEvent(category: String, action: String, label: String) {
        analytics.logEvent(category, action, label)
    }

    override fun setCurrentScreen(activity: Activity, screenName: String) {
        analytics.setCurrentScreen(activity, screenName)
    }
}
