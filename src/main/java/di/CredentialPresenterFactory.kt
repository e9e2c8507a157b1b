/*
 * Internal Koin definition, visible only inside this module, that builds a CredentialPresenter
 * from an EmptyErrorView plus one resolved dependency.
 */
package di

import org.koin.core.definition.Definition
import app.presenter.CredentialPresenter
import app.presenter2.EmptyErrorView

internal val credentialPresenterFactory: Definition<CredentialPresenter> =
    { (view: EmptyErrorView) ->
        CredentialPresenter(
            view,
            get()
        )
    }
