/*
 * Koin builds a SelfServiceInstallPresenter from the caller's ShareView, and the explicit type
 * argument fixes its one lookup to FirebaseAnalyticsService.
 */
package app.di

import org.koin.core.definition.Definition
import app.presenter.SelfServiceInstallPresenter
import app.presenter2.ShareView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

val shareDefinition: Definition<SelfServiceInstallPresenter> = { (view: ShareView) ->
    SelfServiceInstallPresenter(
        view,
        get<FirebaseAnalyticsService>()
    )
}
