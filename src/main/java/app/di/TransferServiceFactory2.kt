package app.di

import app.auth.FeatureFlagService
import app.manager.SessionManager
import app.presenter.HomePresenter3
import app.usecase.RemoteConfigReader
import app.usecase.UserAccountUseCase
import app.usecase.UserCredentialUseCase

/**
 * Builds HomePresenter3 from the caller's onboarding listener and five dependencies obtained from
 * factory.e. Named arguments tie each value to its parameter whatever the order.
 */
class TransferServiceFactory2 : Function2<bo.a_2, yn.a_2, HomePresenter3> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): HomePresenter3 =
        HomePresenter3(
            onboardingListener =
                parameters.a(),
            remoteConfig =
                factory.e(UserAccountUseCase::class, null, null),
            featureFlag =
                factory.e(FeatureFlagService::class, null, null),
            userCredentialUseCase =
                factory.e(UserCredentialUseCase::class, null, null),
            sessionManager =
                factory.e(SessionManager::class, null, null),
            remoteConfigReader =
                factory.e(RemoteConfigReader::class, null, null),
        )
}
