package app.di

import org.koin.core.definition.Definition
import app.presenter.SupportHomePresenter
import app.presenter2.SupportHomeView

/**
 * The caller passes the SupportHomeView; the four get() calls fill the remaining arguments in
 * order.
 */
val coreServicesDefinition: Definition<SupportHomePresenter> = { (view: SupportHomeView) ->
    SupportHomePresenter(
        view,
        get(),
        get(),
        get(),
        get()
    )
}
