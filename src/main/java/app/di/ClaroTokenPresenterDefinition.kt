package app.di

import app.presenter.ClaroTokenPresenter
import app.presenter2.ReminderView2
import org.koin.core.definition.Definition

/**
 * The in-app token screen passes itself as the ReminderView2; the token use cases, the token
 * refresher and the session come from the modules.
 */
val claroTokenPresenterDefinition: Definition<ClaroTokenPresenter> = { (view: ReminderView2) ->
    ClaroTokenPresenter(
        view,
        get(),
        get(),
        get(),
        get()
    )
}
