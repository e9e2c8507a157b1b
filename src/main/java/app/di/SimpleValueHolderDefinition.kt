package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.CampaignPresenter3
import app.presenter2.CampaignListView

class SimpleValueHolderDefinition : Function2<Scope, DefinitionParameters, CampaignPresenter3> {
    override fun invoke(factory: Scope, params: DefinitionParameters): CampaignPresenter3 {
        // CampaignPresenter3 needs only its CampaignListView, read from params.
        return CampaignPresenter3(params.component1<CampaignListView>())
    }
}
