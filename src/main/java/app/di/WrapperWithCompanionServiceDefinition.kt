package app.di

import app.presenter.ServiceStatusPresenter
import app.presenter2.LoadingView
import app.usecase.RemoteConfigReader
import sl.p_2
import tl.m_2

class WrapperWithCompanionServiceDefinition : m_2<ServiceStatusPresenter>(2), p_2<bo.a_2, yn.a_2, ServiceStatusPresenter> {
    override fun v(factory: bo.a_2, params: yn.a_2): ServiceStatusPresenter {
        // The view from params comes first, then RemoteConfigReader; the order must match the
        // ServiceStatusPresenter constructor.
        return ServiceStatusPresenter(params.a<LoadingView>(),
            factory.e(RemoteConfigReader::class, null, null))
    }
}
