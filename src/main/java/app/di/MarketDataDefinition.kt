package app.di

import app.presenter2.RewardsView
import org.koin.core.definition.Definition
import app.presenter.RewardsPresenter

/**
 * The view parameter is a RewardsView; the three other arguments are resolved by
 * type.
 */
val upgradeInstallChipDefinition : Definition<RewardsPresenter> = { (view: RewardsView) ->
    RewardsPresenter(
        view,
        get(),
        get(),
        get()
    )
}
