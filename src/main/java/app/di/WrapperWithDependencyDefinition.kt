package app.di

import app.presenter.ExpirationDatePresenter
import app.presenter2.ProfileView
import app.usecase.ProtocolUseCase
import sl.p_2
import tl.m_2

class WrapperWithDependencyDefinition : m_2<ExpirationDatePresenter>(2), p_2<bo.a_2, yn.a_2, ExpirationDatePresenter> {
    override fun v(factory: bo.a_2, params: yn.a_2): ExpirationDatePresenter {
        // The ProfileView comes from params and the ProtocolUseCase is requested by class; each
        // call builds a new presenter.
        return ExpirationDatePresenter(params.a<ProfileView>(),
            factory.e(ProtocolUseCase::class, null, null))
    }
}
