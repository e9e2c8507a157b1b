package app.di

import org.koin.core.definition.Definition
import app.presenter.InstallationPresenter
import app.presenter2.LoadingView4
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * The lookup is fixed to FirebaseAnalyticsService; the LoadingView4 must come from the caller's
 * parameters.
 */
val installationDefinition: Definition<InstallationPresenter> = { (view: LoadingView4) ->
    InstallationPresenter(
        view,
        get<FirebaseAnalyticsService>()
    )
}
