package app.di

import org.koin.core.definition.Definition
import app.presenter.NeedHelpPresenter2
import app.presenter2.SupportHomeView

/**
 * The caller passes the SupportHomeView; the four get() calls fill the remaining arguments in
 * order.
 */
val coreServicesDefinition: Definition<NeedHelpPresenter2> = { (view: SupportHomeView) ->
    NeedHelpPresenter2(
        view,
        get(),
        get(),
        get(),
        get()
    )
}
