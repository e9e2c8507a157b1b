package app.di

import org.koin.core.definition.Definition
import app.presenter.PromoCupTipPresenter
import app.presenter2.PromoCupTipView

/**
 * The PromoCupTipView comes from the caller; the two remaining arguments are resolved by type.
 */
val equityDefinition: Definition<PromoCupTipPresenter> = { (view: PromoCupTipView) ->
    PromoCupTipPresenter(
        view,
        get(),
        get()
    )
}
