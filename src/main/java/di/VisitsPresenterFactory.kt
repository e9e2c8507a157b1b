/*
 * Creates a VisitsPresenter from the ListDataView parameter plus two dependencies resolved by
 * get().
 */
package di

import org.koin.core.definition.Definition
import app.presenter.VisitsPresenter
import app.presenter2.ListDataView

val visitsPresenterFactory: Definition<VisitsPresenter> =
    { (view: ListDataView) ->
        VisitsPresenter(
            view,
            get(),
            get()
        )
    }
