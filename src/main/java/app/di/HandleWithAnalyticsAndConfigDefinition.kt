package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.CampaignModalPresenter
import app.presenter2.OfferView
import app.usecase.CampaignsFacade
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class HandleWithAnalyticsAndConfigDefinition : Function2<Scope, DefinitionParameters, CampaignModalPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): CampaignModalPresenter {
        // The order is view, then CampaignsFacade, then the analytics service, and it must follow
        // the CampaignModalPresenter constructor.
        return CampaignModalPresenter(params.component1<OfferView>(),
            factory.get(CampaignsFacade::class, null, null),
            factory.get(FirebaseAnalyticsService::class, null, null))
    }
}
