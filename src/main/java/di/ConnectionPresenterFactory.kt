/*
 * Creates a ConnectionPresenter that takes just the TabView the caller passes as a parameter.
 */
package di

import org.koin.core.definition.Definition
import app.presenter.ConnectionPresenter
import app.presenter2.TabView

val connectionPresenterFactory: Definition<ConnectionPresenter> =
    { (view: TabView) ->
        ConnectionPresenter(
            view
        )
    }
