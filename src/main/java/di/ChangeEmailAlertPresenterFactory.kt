package di

import org.koin.core.definition.Definition
import app.presenter.ChangeEmailAlertPresenter
import app.presenter2.ChangeEmailView

/**
 * There are no injected dependencies, so the caller's view is the only constructor argument.
 */
val changeEmailAlertPresenterFactory: Definition<ChangeEmailAlertPresenter> =
    { (view: ChangeEmailView) ->
        ChangeEmailAlertPresenter(
            view
        )
    }
