package di

import org.koin.core.definition.Definition
import app.presenter.ProgressPresenter
import app.presenter2.SearchView2

/**
 * The SearchView2 passed through parametersOf is the only constructor argument.
 */
val progressPresenterFactory: Definition<ProgressPresenter> =
    { (view: SearchView2) ->
        ProgressPresenter(
            view
        )
    }
