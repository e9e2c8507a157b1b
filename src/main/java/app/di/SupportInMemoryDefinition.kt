package app.di

import org.koin.core.definition.Definition
import app.presenter.TechnicalVisitPresenter4
import app.presenter2.TechnicalVisitScheduleView

/**
 * The caller supplies the TechnicalVisitScheduleView; three dependencies resolve by
 * TechnicalVisitPresenter4's parameter types.
 */
internal val technicalVisitDefinition : Definition<TechnicalVisitPresenter4> = { (view: TechnicalVisitScheduleView) ->
    TechnicalVisitPresenter4(
        view,
        get(),
        get(),
        get()
    )
}
