/*
 * Builds a TokenPresenter from a TokenView parameter, with seven get() calls resolving its other
 * constructor arguments, each matched by parameter type.
 */
package di

import org.koin.core.definition.Definition
import presenter.TokenPresenter
import view.TokenView

val tokenPresenterFactory: Definition<TokenPresenter> =
    { (view: TokenView) ->
        TokenPresenter(
            view,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
