package app.di

import org.koin.core.definition.Definition
import app.presenter.ModemPresenter2
import app.presenter2.WifiSettingsWarningView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * The first dependency is fixed to FirebaseAnalyticsService; the second uses the inferred
 * parameter type.
 */
val modemDefinition : Definition<ModemPresenter2> = { (view: WifiSettingsWarningView) ->
    ModemPresenter2(
        view,
        get<FirebaseAnalyticsService>(),
        get()
    )
}
