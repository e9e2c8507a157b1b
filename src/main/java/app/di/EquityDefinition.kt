package app.di

import org.koin.core.definition.Definition
import app.presenter.CampaignPresenter2
import app.presenter2.PromoCupTipView

/**
 * The PromoCupTipView comes from the caller; the two remaining arguments are resolved by type.
 */
val equityDefinition: Definition<CampaignPresenter2> = { (view: PromoCupTipView) ->
    CampaignPresenter2(
        view,
        get(),
        get()
    )
}
