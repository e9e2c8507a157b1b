package app.di

import org.koin.core.definition.Definition
import app.presenter.ContractPresenter2
import app.presenter2.ContractSelectorView

/**
 * The ten get() calls map by position to ContractPresenter2's parameters, so reordering changes
 * what is looked up.
 */
val pinpointDefinition: Definition<ContractPresenter2> = {
        (view: ContractSelectorView) ->
    ContractPresenter2(
        view,
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
