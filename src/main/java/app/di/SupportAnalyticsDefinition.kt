/*
 * Koin builds a SupportVisitPresenter from the caller's TechnicalVisitSlotView and three
 * dependencies, each resolved by its parameter type.
 */
package app.di

import org.koin.core.definition.Definition
import app.presenter.SupportVisitPresenter
import app.presenter2.TechnicalVisitSlotView

val visitDefinition : Definition<SupportVisitPresenter> = { (view: TechnicalVisitSlotView) ->
    SupportVisitPresenter(
        view,
        get(),
        get(),
        get()
    )
}
