package di

import org.koin.core.definition.Definition
import app.presenter.CloseSupportPresenter
import app.presenter2.NeedHelpApiErrorView

/**
 * Only the NeedHelpApiErrorView from parametersOf is passed to the presenter.
 */
val closeSupportPresenterFactory: Definition<CloseSupportPresenter> =
    { (view: NeedHelpApiErrorView) ->
        CloseSupportPresenter(
            view
        )
    }
