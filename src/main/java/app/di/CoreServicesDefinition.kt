package app.di

import org.koin.core.definition.Definition
import app.presenter.NeedHelpPresenter2
import app.presenter2.TechnicalVisitView2

/**
 * The caller passes the TechnicalVisitView2; the four get() calls fill the remaining arguments in
 * order.
 */
val coreServicesDefinition: Definition<NeedHelpPresenter2> = { (view: TechnicalVisitView2) ->
    NeedHelpPresenter2(
        view,
        get(),
        get(),
        get(),
        get()
    )
}
