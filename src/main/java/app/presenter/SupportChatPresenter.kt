/*
 * Maps list-selection callbacks onto service-order view states and logs support analytics.
 * clearListSelect shows loading, and selectListItem hides it and shows the chosen item, which may
 * be null. hideListSelect shows an error, and showListSelectRow only logs a Firebase event under a
 * fixed category.
 */
package app.presenter

import app.domain.HelpProductType
import app.presenter2.ListSelectView
import app.presenter2.ServiceOrderView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class SupportChatPresenter(
    private val view: ServiceOrderView,
    private val firebaseAnalyticsImplService: FirebaseAnalyticsService)
    : BasePresenter(), ListSelectView {

    override fun clearListSelect() {
        view.showServiceLoading()
    }

    override fun showListSelectRow(action: String, label: String) {
        firebaseAnalyticsImplService.logEvent("minha-claro-res-app:at:suporte", action, label)
    }

    override fun selectListItem(item: HelpProductType?) {
        view.hideServiceLoading()
        view.showServiceOrder(item)
    }

    override fun hideListSelect() {
        view.showServiceError()
    }
    companion object
}
