package app.di

import app.manager.SessionManager
import app.presenter.SessionAnalyticsPresenter
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import sl.p_2
import tl.m_2

class AnalyticsConfigServiceDefinition : m_2<SessionAnalyticsPresenter>(2), p_2<bo.a_2, yn.a_2, SessionAnalyticsPresenter> {
    override fun v(factory: bo.a_2, it: yn.a_2): SessionAnalyticsPresenter {
        // No view is passed here; SessionAnalyticsPresenter takes the analytics service first and
        // SessionManager second.
        return SessionAnalyticsPresenter(
            factory.e(FirebaseAnalyticsService::class, null, null),
            factory.e(SessionManager::class, null, null)
        )
    }
}
