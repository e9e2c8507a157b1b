/*
 * Koin builds a RedeemPresenter from the caller's RedeemView, and its first lookup is fixed to
 * FirebaseAnalyticsService while the second is inferred.
 */
package app.di

import org.koin.core.definition.Definition
import app.presenter.RedeemPresenter
import app.presenter2.RedeemView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

val refundAnalyticsDefinition : Definition<RedeemPresenter> = { (view: RedeemView) ->
    RedeemPresenter(
        view,
        get<FirebaseAnalyticsService>(),
        get()
    )
}
