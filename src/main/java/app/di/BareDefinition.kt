/*
 * Koin builds a WebLoginPresenter whose only argument is the caller's WebLoginView, with no
 * lookups.
 */
package app.di

import org.koin.core.definition.Definition
import app.presenter.WebLoginPresenter
import app.presenter2.WebLoginView

val webLoginDefinition : Definition<WebLoginPresenter> = { (forgotPasswordView: WebLoginView) ->
    WebLoginPresenter(
        forgotPasswordView
    )
}
