package di

import org.koin.core.definition.Definition
import app.presenter.CampaignPresenter
import app.presenter2.CampaignsModalView2

/**
 * The two constructor arguments after the view resolve from Koin by inferred type.
 */
val campaignPresenterFactory: Definition<CampaignPresenter> =
    { (view: CampaignsModalView2) ->
        CampaignPresenter(
            view,
            get(),
            get()
        )
    }
