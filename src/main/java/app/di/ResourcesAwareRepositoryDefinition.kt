package app.di

import android.content.res.Resources
import app.auth.FileStorage
import app.presenter.NewProtocolPresenter
import app.presenter2.ReceiptView
import app.usecase.ProtocolInformationUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import sl.p_2
import tl.m_2

class ResourcesAwareRepositoryDefinition : m_2<NewProtocolPresenter>(2), p_2<bo.a_2, yn.a_2, NewProtocolPresenter> {
    override fun v(factory: bo.a_2, params: yn.a_2): NewProtocolPresenter {
        // Resources and FileStorage are requested by class like the use cases rather than taken
        // from the view, and the argument order must match NewProtocolPresenter.
        return NewProtocolPresenter(
            params.a<ReceiptView>(),
            factory.e(ProtocolInformationUseCase::class, null, null),
            factory.e(Resources::class, null, null),
            factory.e(FileStorage::class, null, null),
            factory.e(FirebaseAnalyticsService::class, null, null)
        )
    }
}
