package app.di

import org.koin.core.definition.Definition
import app.presenter.ContractSelectorPresenter
import app.presenter2.ContractSelectorView

/**
 * The ten get() calls map by position to ContractSelectorPresenter's parameters, so reordering changes
 * what is looked up.
 */
val pinpointDefinition: Definition<ContractSelectorPresenter> = {
        (view: ContractSelectorView) ->
    ContractSelectorPresenter(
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
