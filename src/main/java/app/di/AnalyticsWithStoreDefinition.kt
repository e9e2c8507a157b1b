package app.di

import org.koin.core.definition.Definition
import app.presenter.TechnicalVisitChargeInfoPresenter
import app.presenter2.VisitListView

/**
 * The caller supplies the VisitListView; both get() calls resolve from TechnicalVisitChargeInfoPresenter's
 * parameter types.
 */
val supportDefinition: Definition<TechnicalVisitChargeInfoPresenter> = { (view: VisitListView) ->
    TechnicalVisitChargeInfoPresenter(
        view,
        get(),
        get()
    )
}
