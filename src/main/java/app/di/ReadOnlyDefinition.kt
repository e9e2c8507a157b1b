package app.di

import org.koin.core.definition.Definition
import app.presenter.ReasonCostPresenter
import app.presenter2.ReasonCostView

/**
 * The ReasonCostView comes from the caller; ReasonCostPresenter's one other dependency is
 * resolved by type.
 */
val readOnlyDefinition : Definition<ReasonCostPresenter> = { (view: ReasonCostView) ->
    ReasonCostPresenter(
        view,
        get()
    )
}
