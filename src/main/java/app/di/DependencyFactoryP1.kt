package app.di

import app.config.RemoteConfig
import app.manager.SessionManager
import app.presenter.MainPresenter
import app.presenter2.AnalyticsView3
import app.usecase.ForceUpdateUseCase
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.persistence.runtime.ContractNotificationInMemoryService
import kotlin.jvm.internal.Lambda

/**
 * Stateless object, so each invoke call creates a new MainPresenter.
 */
object DependencyFactoryP1 : Function2<bo.a_2, yn.a_2, MainPresenter>, Lambda<MainPresenter>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): MainPresenter {
        // Eight dependencies are passed positionally. RemoteConfig and RemoteConfigReader are
        // distinct classes, each requested separately. The cast throws unless parameters.a() is an
        // AnalyticsView3.
        return MainPresenter(
            (parameters.a() as AnalyticsView3),
            factory.e(UserContractUseCase::class, null, null),
            factory.e(ForceUpdateUseCase::class, null, null),
            factory.e(UserAccountUseCase::class, null, null),
            factory.e(RemoteConfig::class, null, null),
            factory.e(SessionManager::class, null, null),
            factory.e(SupportUseCase::class, null, null),
            factory.e(ContractNotificationInMemoryService::class, null, null),
            factory.e(RemoteConfigReader::class, null, null)
        )
    }
}
