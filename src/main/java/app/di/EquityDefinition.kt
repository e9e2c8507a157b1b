package app.di

import org.koin.core.definition.Definition
import app.presenter.PromoCupTipPresenter
import app.presenter2.PaymentView2

/**
 * The PaymentView2 comes from the caller; the two remaining arguments are resolved by type.
 */
val equityDefinition: Definition<PromoCupTipPresenter> = { (view: PaymentView2) ->
    PromoCupTipPresenter(
        view,
        get(),
        get()
    )
}
