package app.di

import app.presenter.SupportPresenter8
import app.presenter2.EmptyListView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import sl.p_2
import tl.m_2

class HolderWithInMemorySupportDefinition : m_2<SupportPresenter8>(2), p_2<bo.a_2, yn.a_2, SupportPresenter8> {
    override fun v(factory: bo.a_2, params: yn.a_2): SupportPresenter8 {
        // SupportPresenter8 gets the EmptyListView from params, then SupportUseCase and
        // SupportInMemoryService requested by class, in that order.
        return SupportPresenter8(
            params.a<EmptyListView>(),
            factory.e(SupportUseCase::class, null, null),
            factory.e(SupportInMemoryService::class, null, null)
        )
    }
}
