/*
 * Builds a new NewPasswordPresenterImpl on each call from the caller's view and four scope
 * lookups, holding no instance between calls.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.NewPasswordPresenterImpl
import app.usecase.CampaignsFacade
import app.usecase.PasswordValidationUseCase
import app.usecase.UserAccountUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class MarketDataServiceFactory : Function2<Scope, DefinitionParameters, NewPasswordPresenterImpl> {
    /**
     * PasswordValidationUseCase fills passwordRegistrationUseCase and CampaignsFacade fills
     * campaignsUseCase; the view's type is inferred from the presenter's view parameter, so the
     * caller's first argument must match it.
     */
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): NewPasswordPresenterImpl =
        NewPasswordPresenterImpl(
            view =
                parameters.component1(),
            firebaseAnalyticsService =
                factory.get(FirebaseAnalyticsService::class, null, null),
            passwordRegistrationUseCase =
                factory.get(PasswordValidationUseCase::class, null, null),
            userUseCase =
                factory.get(UserAccountUseCase::class, null, null),
            campaignsUseCase =
                factory.get(CampaignsFacade::class, null, null),
        )
}
