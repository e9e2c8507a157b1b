/*
 * Creates a ClosePresenter whose only constructor argument is the ListView given through
 * parametersOf.
 */
package di

import org.koin.core.definition.Definition
import app.presenter.ClosePresenter
import app.presenter2.ListView

val closePresenterFactory: Definition<ClosePresenter> =
    { (view: ListView) ->
        ClosePresenter(
            view
        )
    }
