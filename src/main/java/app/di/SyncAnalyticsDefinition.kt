/*
 * Koin builds a WifiSettingsWarningPresenter from the caller's view, and its first lookup asks for
 * FirebaseAnalyticsService explicitly, while the second is inferred from the constructor
 * parameter.
 */
package app.di

import org.koin.core.definition.Definition
import app.presenter.WifiSettingsWarningPresenter
import app.presenter2.WifiSettingsWarningView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

val modemDefinition : Definition<WifiSettingsWarningPresenter> = { (view: WifiSettingsWarningView) ->
    WifiSettingsWarningPresenter(
        view,
        get<FirebaseAnalyticsService>(),
        get()
    )
}
