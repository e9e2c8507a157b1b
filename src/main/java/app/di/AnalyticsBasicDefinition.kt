/*
 * Koin builds a WifiSettingsPresenter from the caller's AnalyticsView and one dependency resolved
 * by type.
 */
package app.di

import org.koin.core.definition.Definition
import app.presenter.WifiSettingsPresenter
import app.presenter2.AnalyticsView

val loginDefinition : Definition<WifiSettingsPresenter> = { (view: AnalyticsView) ->
    WifiSettingsPresenter(
        view,
        get()
    )
}
