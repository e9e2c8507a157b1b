/*
 * Koin builds a SupportChatPresenter from the caller's ServiceOrderView, and the explicit type
 * argument fixes the lookup to FirebaseAnalyticsService.
 */
package app.di

import org.koin.core.definition.Definition
import app.presenter.SupportChatPresenter
import app.presenter2.ServiceOrderView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

val analyticsDefinition: Definition<SupportChatPresenter> = { (view: ServiceOrderView) ->
    SupportChatPresenter(
        view,
        get<FirebaseAnalyticsService>()
    )
}
