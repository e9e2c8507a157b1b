package app.di

import app.presenter.CampaignPresenter3
import app.presenter2.CampaignListView
import sl.p_2
import tl.m_2

class SimpleValueHolderDefinition : m_2<CampaignPresenter3>(2), p_2<bo.a_2, yn.a_2, CampaignPresenter3> {
    override fun v(factory: bo.a_2, params: yn.a_2): CampaignPresenter3 {
        // CampaignPresenter3 needs only its CampaignListView, read from params.
        return CampaignPresenter3(params.a<CampaignListView>())
    }
}
