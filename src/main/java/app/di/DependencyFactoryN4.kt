package app.di

import app.presenter.SupportPresenter4
import app.presenter2.SupportView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import kotlin.jvm.internal.Lambda

/**
 * Single stateless object. The arity 2 given to Lambda matches the two arguments of invoke.
 */
object DependencyFactoryN4 : Function2<bo.a_2, yn.a_2, SupportPresenter4>,
    Lambda<SupportPresenter4>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): SupportPresenter4 {
        // Builds a new presenter on every call. The cast throws unless parameters.a() is a
        // SupportView.
        return SupportPresenter4(
            (parameters.a() as SupportView),
            factory.e(SupportUseCase::class, null, null),
            factory.e(SupportInMemoryService::class, null, null),
            factory.e(FirebaseAnalyticsService::class, null, null)
        )
    }
}
