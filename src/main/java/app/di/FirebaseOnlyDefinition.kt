package app.di

import org.koin.core.definition.Definition
import app.presenter.InstallationPresenter
import app.presenter2.SelfServiceInstallStep2View
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * The lookup is fixed to FirebaseAnalyticsService; the SelfServiceInstallStep2View must come from the caller's
 * parameters.
 */
val installationDefinition: Definition<InstallationPresenter> = { (view: SelfServiceInstallStep2View) ->
    InstallationPresenter(
        view,
        get<FirebaseAnalyticsService>()
    )
}
