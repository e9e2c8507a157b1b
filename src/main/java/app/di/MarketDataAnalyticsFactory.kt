/*
 * Supplies Koin with a ClubPresenter whenever this definition runs; the class is a Function2 of
 * Scope and DefinitionParameters, the same shape as a Koin definition lambda. Only the view comes
 * from the caller, and every other argument is resolved from the scope, so none of them can be
 * swapped out per call.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.manager.SessionManager
import app.manager.SystemServices
import presenter.ClubPresenter
import app.usecase.AccountInfoLoader
import app.usecase.RemoteConfigReader
import app.usecase.TwoFactorTokenService
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService

/**
 * Builds ClubPresenter from the caller's registration view and eight dependencies obtained
 * from factory.get. FirebaseAnalyticsService and MarketDataAnalyticsService are separate types, so
 * each is requested on its own and passed to its own parameter.
 */
class MarketDataAnalyticsFactory : Function2<Scope, DefinitionParameters, ClubPresenter> {
    /**
     * Several lookups land on parameters with other names: TwoFactorTokenService fills
     * authUseCase, AccountInfoLoader fills graphqlUseCase and SystemServices fills
     * resourceManager. Named arguments keep these bindings fixed whatever their order.
     */
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): ClubPresenter =
        ClubPresenter(
            view =
                parameters.component1(),
            contractUseCase =
                factory.get(UserContractUseCase::class, null, null),
            sessionManager =
                factory.get(SessionManager::class, null, null),
            authUseCase =
                factory.get(TwoFactorTokenService::class, null, null),
            graphqlUseCase =
                factory.get(AccountInfoLoader::class, null, null),
            resourceManager =
                factory.get(SystemServices::class, null, null),
            firebaseAnalyticsService =
                factory.get(FirebaseAnalyticsService::class, null, null),
            marketDataAnalyticsService =
                factory.get(MarketDataAnalyticsService::class, null, null),
            remoteConfigUseCase =
                factory.get(RemoteConfigReader::class, null, null),
        )
}
