package app.di

import app.presenter.SupportPresenter11
import app.presenter2.SelfDiagnosisView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import sl.p_2
import tl.m_2

class ValueHolderWithInMemorySupportDefinition : m_2<SupportPresenter11>(2), p_2<bo.a_2, yn.a_2, SupportPresenter11> {
    override fun v(factory: bo.a_2, params: yn.a_2): SupportPresenter11 {
        // This has the same dependency shape as the SupportChatPresenter2 and SupportPresenter8
        // definitions; only the view type, SelfDiagnosisView, differs.
        return SupportPresenter11(
            params.a<SelfDiagnosisView>(),
            factory.e(SupportUseCase::class, null, null),
            factory.e(SupportInMemoryService::class, null, null)
        )
    }
}
