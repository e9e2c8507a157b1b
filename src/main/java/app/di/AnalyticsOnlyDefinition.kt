package app.di

import app.presenter.AnalyticsScreenPresenter
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import sl.p_2
import tl.m_2

class AnalyticsOnlyDefinition : m_2<AnalyticsScreenPresenter>(2), p_2<bo.a_2, yn.a_2, AnalyticsScreenPresenter> {
    override fun v(factory: bo.a_2, it: yn.a_2): AnalyticsScreenPresenter {
        // Unlike its siblings, this passes no view; the presenter takes only the analytics
        // service.
        return AnalyticsScreenPresenter(factory.e(FirebaseAnalyticsService::class, null, null))
    }
}
