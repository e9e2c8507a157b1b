package app.di

import org.koin.core.definition.Definition
import app.presenter.SelfServiceInstallPresenter2
import app.presenter2.ResultView

/**
 * The caller supplies the ResultView; two further arguments are resolved by inferred parameter
 * type.
 */
val paymentAnalyticsDefinition: Definition<SelfServiceInstallPresenter2> = { (view: ResultView) ->
    SelfServiceInstallPresenter2(
        view,
        get(),
        get()
    )
}
