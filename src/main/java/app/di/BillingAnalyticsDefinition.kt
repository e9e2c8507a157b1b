/*
 * Koin builds a SelfServiceInstallStep3Presenter from the caller's ResultView, and its two other
 * arguments are resolved in order by parameter type.
 */
package app.di

import org.koin.core.definition.Definition
import app.presenter.SelfServiceInstallStep3Presenter
import app.presenter2.ResultView

val paymentAnalyticsDefinition: Definition<SelfServiceInstallStep3Presenter> = { (view: ResultView) ->
    SelfServiceInstallStep3Presenter(
        view,
        get(),
        get()
    )
}
