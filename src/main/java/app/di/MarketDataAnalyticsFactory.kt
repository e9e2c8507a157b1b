package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.manager.SessionManager
import app.manager.SystemServices
import app.presenter.LoyaltyClubPresenter
import app.usecase.AccountInfoLoader
import app.usecase.RemoteConfigReader
import app.usecase.TwoFactorTokenService
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService

/**
 * Builds LoyaltyClubPresenter from the caller's registration view and eight dependencies obtained
 * from factory.e. FirebaseAnalyticsService and MarketDataAnalyticsService are separate types, so
 * each is requested on its own and passed to its own parameter.
 */
class MarketDataAnalyticsFactory : Function2<Scope, DefinitionParameters, LoyaltyClubPresenter> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): LoyaltyClubPresenter =
        LoyaltyClubPresenter(
            registrationInfoView =
                parameters.component1(),
            userContractUseCase =
                factory.get(UserContractUseCase::class, null, null),
            sessionManager =
                factory.get(SessionManager::class, null, null),
            twoFactorTokenService =
                factory.get(TwoFactorTokenService::class, null, null),
            accountInfoLoader =
                factory.get(AccountInfoLoader::class, null, null),
            systemServices =
                factory.get(SystemServices::class, null, null),
            firebaseAnalyticsService =
                factory.get(FirebaseAnalyticsService::class, null, null),
            marketDataAnalyticsService =
                factory.get(MarketDataAnalyticsService::class, null, null),
            remoteConfig =
                factory.get(RemoteConfigReader::class, null, null),
        )
}
