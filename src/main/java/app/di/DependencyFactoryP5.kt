package app.di

import app.auth.FeatureFlag
import app.manager.SessionManager
import app.manager.UriHolder
import app.persistence.PreferencesStorage
import app.presenter.HomePresenter5
import app.presenter2.HomeView
import app.usecase.CampaignsFacade
import app.usecase.TokenEnabledUseCase
import app.usecase.ConsentUseCase
import app.usecase.LoginUseCase
import app.usecase.RemoteConfigReader
import app.usecase.TwoFactorTokenService
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.PinpointService
import br.com.quaroro.netapp.data.persistence.runtime.ContractNotificationInMemoryService
import br.com.quaroro.netapp.data.persistence.runtime.PixInMemoryService
import kotlin.jvm.internal.Lambda

/**
 * The arity 2 given to Lambda matches the two arguments of invoke. The object holds no state, so
 * all calls can share it.
 */
object DependencyFactoryP5 : Function2<bo.a_2, yn.a_2, HomePresenter5>, Lambda<HomePresenter5>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): HomePresenter5 {
        // Sixteen dependencies are passed positionally after the view, so reordering lines changes
        // which constructor parameter each one fills. The cast throws unless parameters.a() is a
        // HomeView. Each dependency is requested by its class, with the other two arguments null.
        return HomePresenter5(
            (parameters.a() as HomeView),
            factory.e(UserAccountUseCase::class, null, null),
            factory.e(UserContractUseCase::class, null, null),
            factory.e(PinpointService::class, null, null),
            factory.e(CampaignsFacade::class, null, null),
            factory.e(LoginUseCase::class, null, null),
            factory.e(FeatureFlag::class, null, null),
            factory.e(FirebaseAnalyticsService::class, null, null),
            factory.e(ContractNotificationInMemoryService::class, null, null),
            factory.e(SessionManager::class, null, null),
            factory.e(PreferencesStorage::class, null, null),
            factory.e(RemoteConfigReader::class, null, null),
            factory.e(ConsentUseCase::class, null, null),
            factory.e(PixInMemoryService::class, null, null),
            factory.e(UriHolder::class, null, null),
            factory.e(TwoFactorTokenService::class, null, null),
            factory.e(TokenEnabledUseCase::class, null, null)
        )
    }
}
