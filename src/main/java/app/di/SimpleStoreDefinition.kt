/*
 * Koin builds a DebitCardRegistrationPresenter from the caller's BankSelectionView and one
 * dependency inferred from the constructor's parameter type.
 */
package app.di

import org.koin.core.definition.Definition
import app.presenter.DebitCardRegistrationPresenter
import app.presenter2.BankSelectionView

val paymentDefinition: Definition<DebitCardRegistrationPresenter> = { (view: BankSelectionView) ->
    DebitCardRegistrationPresenter(
        view,
        get()
    )
}
