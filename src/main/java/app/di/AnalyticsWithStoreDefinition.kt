package app.di

import org.koin.core.definition.Definition
import app.presenter.SupportVisitPresenter2
import app.presenter2.VisitListView

/**
 * The caller supplies the VisitListView; both get() calls resolve from SupportVisitPresenter2's
 * parameter types.
 */
val supportDefinition: Definition<SupportVisitPresenter2> = { (view: VisitListView) ->
    SupportVisitPresenter2(
        view,
        get(),
        get()
    )
}
