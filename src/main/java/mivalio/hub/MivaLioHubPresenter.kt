/*
 * Loads hub apps through the interactor and switches the visibility of the list, count, page, rank
 * and retry views for loaded, empty, loading and opened states. The interactor calls back into
 * showApps or showEmptyState, and those set the view state. getAppLabel and getAppUrl build
 * analytics label strings from the companion constants. showAppDetail only forwards to Firebase
 * Analytics and does not touch the view.
 */
package mivalio.hub

import android.view.View
import app.hub.MivaLioHubInteractor
import app.presenter.BasePresenter
import app.presenter2.MivaLioListView
import app.presenter2.MivaLioView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.claro_apps_hub.ClaroAppData

class MivaLioHubPresenter(
    val view: MivaLioListView,
    private val mivaLioHubUseCase: MivaLioHubInteractor,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), MivaLioView {

    /**
     * Pieces joined into the analytics label strings built by getAppLabel and getAppUrl.
     */
    companion object {
        const val CLICK = "clique-"
        const val DASH = "-"
        const val USING = "meus_aplicativos"
    }

    /**
     * Example: tag "x" gives "clique-meus_aplicativos-x".
     */
    override fun getAppLabel(appNameTag: String): String = "$CLICK$USING$DASH$appNameTag"

    override fun showAppsLoading() {
        // The list reaches showApps through the first callback, the second callback shows the
        // empty state, and the third does nothing, so that outcome leaves the view unchanged.
        mivaLioHubUseCase.onGetMivaLio(::showApps, { showEmptyState() }, { })
    }

    /**
     * Hides the count and page and shows the retry and empty-list views.
     */
    fun showEmptyState() {
        view.showAppsCount(View.GONE)
        view.showAppsPage(View.GONE)
        view.showAppsRetry()
        view.showAppsListEmpty()
    }

    /**
     * The list is handed over before the page is shown, and the count stays hidden in the loaded
     * state.
     */
    fun showApps(apps: List<ClaroAppData>) {
        view.showHubApps(apps)
        view.showAppsCount(View.GONE)
        view.showAppsPage(View.VISIBLE)
    }

    /**
     * Puts the view in loading state: the old list is cleared and hidden, and the count and
     * loading indicator are shown.
     */
    override fun hideAppsLoading() {
        view.clearAppsList()
        view.showAppsPage(View.GONE)
        view.showAppsCount(View.VISIBLE)
        view.showAppsListLoading()
        view.hideAppsList()
    }

    override fun getAppUrl(appNameTag: String, actionDescription: String): String {
        // Example: action "abrir" and tag "x" give "clique-abrir-o-x", with "-o" fixed between the
        // two.
        return "$CLICK$actionDescription-o$DASH$appNameTag"
    }

    override fun showAppDetail(contentType: String, itemId: String) {
        firebaseAnalyticsService.logEvent(contentType, itemId)
    }

    /**
     * Mirrors showAppsEmpty: this one hides the position selector and shows the rank, and
     * showAppsEmpty does the opposite.
     */
    override fun openHubApp(app: ClaroAppData) {
        view.openAppDetail(app)
        view.shareHubApp(app)
        view.selectAppPosition(View.GONE)
        view.showAppsRank(View.VISIBLE)
    }

    override fun showAppsEmpty() {
        view.showAppsRank(View.GONE)
        view.selectAppPosition(View.VISIBLE)
        view.showAppsListRefreshed()
    }

}
