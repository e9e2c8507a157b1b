/*
 * Koin builds a TwoFactorPresenter from the caller's NameInTheListView, and three more arguments
 * are resolved by type.
 */
package app.di

import org.koin.core.definition.Definition
import app.presenter.TwoFactorPresenter
import app.presenter2.NameInTheListView

val profileDefinition: Definition<TwoFactorPresenter> = { (view: NameInTheListView) ->
    TwoFactorPresenter(
        view,
        get(),
        get(),
        get()
    )
}
