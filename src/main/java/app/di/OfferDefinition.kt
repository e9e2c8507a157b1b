/*
 * Koin builds a SignaturesListPresenter from the caller's SignaturesView and two dependencies,
 * each resolved by its parameter type.
 */
package app.di

import org.koin.core.definition.Definition
import app.presenter2.SignaturesView
import app.signatures.presentation.SignaturesListPresenter

val offerDefinition: Definition<SignaturesListPresenter> = { (view: SignaturesView) ->
    SignaturesListPresenter(
        view,
        get(),
        get()
    )
}
