package app.di

import org.koin.core.definition.Definition
import app.presenter.ReasonCostPresenter
import app.presenter2.ConnectionView2

/**
 * The ConnectionView2 comes from the caller; ReasonCostPresenter's one other dependency is
 * resolved by type.
 */
val readOnlyDefinition : Definition<ReasonCostPresenter> = { (view: ConnectionView2) ->
    ReasonCostPresenter(
        view,
        get()
    )
}
