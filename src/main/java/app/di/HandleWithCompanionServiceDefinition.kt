package app.di

import app.presenter.RemoteConfigPresenter2
import app.presenter2.SurveyView
import app.usecase.RemoteConfigReader
import sl.p_2
import tl.m_2

class HandleWithCompanionServiceDefinition : m_2<RemoteConfigPresenter2>(2), p_2<bo.a_2, yn.a_2, RemoteConfigPresenter2> {
    override fun v(factory: bo.a_2, params: yn.a_2): RemoteConfigPresenter2 {
        // The view from params comes first, then RemoteConfigReader, matching the
        // RemoteConfigPresenter2 constructor order.
        return RemoteConfigPresenter2(params.a<SurveyView>(),
            factory.e(RemoteConfigReader::class, null, null))
    }
}
