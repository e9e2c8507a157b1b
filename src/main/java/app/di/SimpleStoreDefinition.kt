package app.di

import org.koin.core.definition.Definition
import app.presenter.DebitAccountPresenter2
import app.presenter2.BankSelectionView

/**
 * The BankSelectionView comes from the caller; the single remaining dependency is resolved by
 * type.
 */
val paymentDefinition: Definition<DebitAccountPresenter2> = { (view: BankSelectionView) ->
    DebitAccountPresenter2(
        view,
        get()
    )
}
