/*
 * Creates a PersistencePresenter with the RetryView2 given through parametersOf and two
 * dependencies resolved from the container.
 */
package di

import org.koin.core.definition.Definition
import app.presenter.PersistencePresenter
import app.presenter2.RetryView2

val persistencePresenterFactory: Definition<PersistencePresenter> =
    { (view: RetryView2) ->
        PersistencePresenter(
            view,
            get(),
            get()
        )
    }
