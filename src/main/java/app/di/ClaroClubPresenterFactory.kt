package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.api.ConfigFlags
import app.manager.SessionManager
import app.manager.SystemServices
import app.presenter.ClaroClubPresenter
import app.presenter2.ClubRegistrationView
import app.usecase.AccountInfoLoader
import app.usecase.CacheUseCase
import app.usecase.TwoFactorTokenService
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService
import kotlin.jvm.internal.Lambda

/**
 * Single shared object that keeps no state, so each invoke builds a new ClaroClubPresenter.
 */
object ClaroClubPresenterFactory : Function2<Scope, DefinitionParameters, ClaroClubPresenter>, Lambda<ClaroClubPresenter>(2) {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): ClaroClubPresenter {
        // Nine dependencies follow the view. Because arguments are positional, they must match
        // constructor order. The cast throws unless parameters.component1() is a ClubRegistrationView.
        return ClaroClubPresenter(
            (parameters.component1() as ClubRegistrationView),
            factory.get(CacheUseCase::class, null, null),
            factory.get(ConfigFlags::class, null, null),
            factory.get(AccountInfoLoader::class, null, null),
            factory.get(SystemServices::class, null, null),
            factory.get(UserContractUseCase::class, null, null),
            factory.get(SessionManager::class, null, null),
            factory.get(TwoFactorTokenService::class, null, null),
            factory.get(FirebaseAnalyticsService::class, null, null),
            factory.get(MarketDataAnalyticsService::class, null, null)
        )
    }
}
