package app.di

import app.api.ConfigFlags
import app.manager.SessionManager
import app.manager.SystemServices
import app.presenter.ClubPresenter
import app.presenter2.CampaignView2
import app.usecase.AccountInfoLoader
import app.usecase.CacheUseCase
import app.usecase.TwoFactorTokenService
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService
import kotlin.jvm.internal.Lambda

/**
 * Single shared object that keeps no state, so each invoke builds a new ClubPresenter.
 */
object DependencyFactoryP4 : Function2<bo.a_2, yn.a_2, ClubPresenter>, Lambda<ClubPresenter>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): ClubPresenter {
        // Nine dependencies follow the view. Because arguments are positional, they must match
        // constructor order. The cast throws unless parameters.a() is a CampaignView2.
        return ClubPresenter(
            (parameters.a() as CampaignView2),
            factory.e(CacheUseCase::class, null, null),
            factory.e(ConfigFlags::class, null, null),
            factory.e(AccountInfoLoader::class, null, null),
            factory.e(SystemServices::class, null, null),
            factory.e(UserContractUseCase::class, null, null),
            factory.e(SessionManager::class, null, null),
            factory.e(TwoFactorTokenService::class, null, null),
            factory.e(FirebaseAnalyticsService::class, null, null),
            factory.e(MarketDataAnalyticsService::class, null, null)
        )
    }
}
