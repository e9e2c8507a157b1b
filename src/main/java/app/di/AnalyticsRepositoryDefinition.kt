package app.di

import app.presenter.RecommendationsAnalyticsPresenter
import app.presenter2.LogoutView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import sl.p_2
import tl.m_2

class AnalyticsRepositoryDefinition : m_2<RecommendationsAnalyticsPresenter>(2), p_2<bo.a_2, yn.a_2, RecommendationsAnalyticsPresenter> {
    override fun v(factory: bo.a_2, params: yn.a_2): RecommendationsAnalyticsPresenter {
        // RecommendationsAnalyticsPresenter receives the LogoutView from params and the analytics
        // service by class, in that order.
        return RecommendationsAnalyticsPresenter(params.a<LogoutView>(),
            factory.e(FirebaseAnalyticsService::class, null, null))
    }
}
