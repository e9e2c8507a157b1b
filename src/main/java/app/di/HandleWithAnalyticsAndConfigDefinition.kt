package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.CampaignPresenter4
import app.presenter2.OfferView
import app.usecase.CampaignsFacade
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class HandleWithAnalyticsAndConfigDefinition : Function2<Scope, DefinitionParameters, CampaignPresenter4> {
    override fun invoke(factory: Scope, params: DefinitionParameters): CampaignPresenter4 {
        // The order is view, then CampaignsFacade, then the analytics service, and it must follow
        // the CampaignPresenter4 constructor.
        return CampaignPresenter4(params.component1<OfferView>(),
            factory.get(CampaignsFacade::class, null, null),
            factory.get(FirebaseAnalyticsService::class, null, null))
    }
}
