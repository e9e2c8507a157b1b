/*
 * Koin builds an AlertPresenter from the caller's AccountView alone, and nothing is looked up.
 */
package app.di

import org.koin.core.definition.Definition
import app.presenter.AlertPresenter
import app.presenter2.AccountView

val alertDefinition : Definition<AlertPresenter> = { (view: AccountView) ->
    AlertPresenter(
        view
    )
}
