package app.di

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
class MarketDataAnalyticsFactory : Function2<bo.a_2, yn.a_2, LoyaltyClubPresenter> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): LoyaltyClubPresenter =
        LoyaltyClubPresenter(
            registrationInfoView =
                parameters.a(),
            userContractUseCase =
                factory.e(UserContractUseCase::class, null, null),
            sessionManager =
                factory.e(SessionManager::class, null, null),
            twoFactorTokenService =
                factory.e(TwoFactorTokenService::class, null, null),
            accountInfoLoader =
                factory.e(AccountInfoLoader::class, null, null),
            systemServices =
                factory.e(SystemServices::class, null, null),
            firebaseAnalyticsService =
                factory.e(FirebaseAnalyticsService::class, null, null),
            marketDataAnalyticsService =
                factory.e(MarketDataAnalyticsService::class, null, null),
            remoteConfig =
                factory.e(RemoteConfigReader::class, null, null),
        )
}
