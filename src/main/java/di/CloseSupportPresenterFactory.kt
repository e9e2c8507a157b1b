package di

import org.koin.core.definition.Definition
import app.presenter.CloseSupportPresenter
import app.presenter2.RetryView3

/**
 * Only the RetryView3 from parametersOf is passed to the presenter.
 */
val closeSupportPresenterFactory: Definition<CloseSupportPresenter> =
    { (view: RetryView3) ->
        CloseSupportPresenter(
            view
        )
    }
