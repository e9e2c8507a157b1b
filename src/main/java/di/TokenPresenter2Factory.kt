package di

import org.koin.core.definition.Definition
import presenter.TokenPresenter2
import app.presenter2.ClaroTokenView

/**
 * Each get() takes its type from the matching TokenPresenter2 constructor parameter, in order.
 */
val tokenPresenter2Factory: Definition<TokenPresenter2> =
    { (view: ClaroTokenView) ->
        TokenPresenter2(
            view,
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
