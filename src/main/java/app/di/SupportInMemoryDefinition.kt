package app.di

import org.koin.core.definition.Definition
import app.presenter.TechnicalVisitSchedulePresenter
import app.presenter2.TechnicalVisitScheduleView

/**
 * The caller supplies the TechnicalVisitScheduleView; three dependencies resolve by
 * TechnicalVisitSchedulePresenter's parameter types.
 */
internal val technicalVisitDefinition : Definition<TechnicalVisitSchedulePresenter> = { (view: TechnicalVisitScheduleView) ->
    TechnicalVisitSchedulePresenter(
        view,
        get(),
        get(),
        get()
    )
}
