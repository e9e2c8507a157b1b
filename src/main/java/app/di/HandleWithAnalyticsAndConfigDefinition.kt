package app.di

import app.presenter.CampaignPresenter4
import app.presenter2.OfferView
import app.usecase.CampaignsFacade
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import sl.p_2
import tl.m_2

class HandleWithAnalyticsAndConfigDefinition : m_2<CampaignPresenter4>(2), p_2<bo.a_2, yn.a_2, CampaignPresenter4> {
    override fun v(factory: bo.a_2, params: yn.a_2): CampaignPresenter4 {
        // The order is view, then CampaignsFacade, then the analytics service, and it must follow
        // the CampaignPresenter4 constructor.
        return CampaignPresenter4(params.a<OfferView>(),
            factory.e(CampaignsFacade::class, null, null),
            factory.e(FirebaseAnalyticsService::class, null, null))
    }
}
