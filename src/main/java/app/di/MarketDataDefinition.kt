package app.di

import org.koin.core.definition.Definition
import app.presenter.RewardsPresenter
import app.presenter2.WhatsappInsertNumberBinding

/**
 * The view parameter is a WhatsappInsertNumberBinding; the three other arguments are resolved by
 * type.
 */
val upgradeInstallChipDefinition : Definition<RewardsPresenter> = { (view: WhatsappInsertNumberBinding) ->
    RewardsPresenter(
        view,
        get(),
        get(),
        get()
    )
}
