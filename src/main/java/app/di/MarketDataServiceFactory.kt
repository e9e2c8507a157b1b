package app.di

import app.presenter.NewPasswordPresenterImpl
import app.usecase.CampaignsFacade
import app.usecase.PasswordValidationUseCase
import app.usecase.UserAccountUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Builds NewPasswordPresenterImpl, passing PasswordValidationUseCase as useCase next to
 * UserAccountUseCase, CampaignsFacade, FirebaseAnalyticsService and the caller's listener.
 */
class MarketDataServiceFactory : Function2<bo.a_2, yn.a_2, NewPasswordPresenterImpl> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): NewPasswordPresenterImpl =
        NewPasswordPresenterImpl(
            newPasswordListener =
                parameters.a(),
            firebaseAnalyticsService =
                factory.e(FirebaseAnalyticsService::class, null, null),
            useCase =
                factory.e(PasswordValidationUseCase::class, null, null),
            accountUseCase =
                factory.e(UserAccountUseCase::class, null, null),
            campaignsFacade =
                factory.e(CampaignsFacade::class, null, null),
        )
}
