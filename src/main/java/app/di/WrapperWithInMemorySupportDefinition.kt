package app.di

import app.presenter.SupportChatPresenter2
import app.presenter2.EmptyPlanView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import sl.p_2
import tl.m_2

class WrapperWithInMemorySupportDefinition : m_2<SupportChatPresenter2>(2), p_2<bo.a_2, yn.a_2, SupportChatPresenter2> {
    override fun v(factory: bo.a_2, params: yn.a_2): SupportChatPresenter2 {
        // SupportChatPresenter2 gets the EmptyPlanView from params, then the support use case and
        // the in-memory support service, in that order.
        return SupportChatPresenter2(
            params.a<EmptyPlanView>(),
            factory.e(SupportUseCase::class, null, null),
            factory.e(SupportInMemoryService::class, null, null)
        )
    }
}
