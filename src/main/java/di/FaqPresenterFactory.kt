package di

import org.koin.core.definition.Definition
import app.presenter.FaqPresenter
import app.presenter2.ScheduleView3

/**
 * The view must be supplied at resolution time, and two dependencies come from Koin.
 */
val faqPresenterFactory: Definition<FaqPresenter> =
    { (view: ScheduleView3) ->
        FaqPresenter(
            view,
            get(),
            get()
        )
    }
