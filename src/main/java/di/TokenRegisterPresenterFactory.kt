package di

import org.koin.core.definition.Definition
import presenter.TokenRegisterPresenter
import app.presenter2.ClaroTokenView

/**
 * Each get() takes its type from the matching TokenRegisterPresenter constructor parameter, in order.
 */
val tokenRegisterPresenterFactory: Definition<TokenRegisterPresenter> =
    { (view: ClaroTokenView) ->
        TokenRegisterPresenter(
            view,
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
