/*
 * Builds a CampaignPresenter from a PromoCupView parameter plus two dependencies that Koin
 * resolves by type.
 */
package di

import org.koin.core.definition.Definition
import app.presenter.CampaignPresenter
import app.presenter2.PromoCupView

val campaignPresenterFactory: Definition<CampaignPresenter> =
    { (view: PromoCupView) ->
        CampaignPresenter(
            view,
            get(),
            get()
        )
    }
