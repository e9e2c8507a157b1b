package di

import belnetia.BelneTiaPresenter
import org.koin.core.definition.Definition
import view.AppsListView

/**
 * If no view is passed in parametersOf, the destructuring fails when this definition runs.
 */
val belneTiaPresenterFactory: Definition<BelneTiaPresenter> =
    { (view: AppsListView) ->
        BelneTiaPresenter(
            view,
            get(),
            get()
        )
    }
