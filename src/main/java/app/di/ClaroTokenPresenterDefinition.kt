package app.di

import app.presenter.ClaroTokenPresenter
import app.presenter2.TokenCountdownView
import org.koin.core.definition.Definition

/**
 * The in-app token screen passes itself as the TokenCountdownView; the token use cases, the token
 * refresher and the session come from the modules.
 */
val claroTokenPresenterDefinition: Definition<ClaroTokenPresenter> = { (view: TokenCountdownView) ->
    ClaroTokenPresenter(
        view,
        get(),
        get(),
        get(),
        get()
    )
}
