package app.di

import org.koin.core.definition.Definition
import app.presenter.SupportHomePresenter
import app.presenter2.TechnicalVisitView2

/**
 * The caller passes the TechnicalVisitView2; the four get() calls fill the remaining arguments in
 * order.
 */
val coreServicesDefinition: Definition<SupportHomePresenter> = { (view: TechnicalVisitView2) ->
    SupportHomePresenter(
        view,
        get(),
        get(),
        get(),
        get()
    )
}
