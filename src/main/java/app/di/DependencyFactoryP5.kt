/*
 * Builds the HomePresenter5 for Koin, the widest factory here. The view comes from the definition
 * parameters, and sixteen services are each resolved from the scope by class, from account and
 * contract use cases through analytics, session, preferences, consent and token services.
 * Arguments are evaluated in order, so if any class has no registered definition, its get throws
 * and the presenter is never constructed. The object keeps no state, so one instance can answer
 * every request.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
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
 * Implementing Function2 with a Lambda of arity 2 lets Koin hold this object as its definition
 * lambda for HomePresenter5.
 */
object DependencyFactoryP5 : Function2<Scope, DefinitionParameters, HomePresenter5>, Lambda<HomePresenter5>(2) {
    /**
     * The scope supplies the sixteen shared services, while the parameters carry only the view,
     * which differs per caller.
     */
    override fun invoke(factory: Scope, parameters: DefinitionParameters): HomePresenter5 {
        // Sixteen dependencies are passed positionally after the view, so reordering lines changes
        // which constructor parameter each one fills. The cast throws unless parameters.component1() is a
        // HomeView. Each dependency is requested by its class, with the other two arguments null.
        return HomePresenter5(
            (parameters.component1() as HomeView),
            factory.get(UserAccountUseCase::class, null, null),
            factory.get(UserContractUseCase::class, null, null),
            factory.get(PinpointService::class, null, null),
            factory.get(CampaignsFacade::class, null, null),
            factory.get(LoginUseCase::class, null, null),
            factory.get(FeatureFlag::class, null, null),
            factory.get(FirebaseAnalyticsService::class, null, null),
            factory.get(ContractNotificationInMemoryService::class, null, null),
            factory.get(SessionManager::class, null, null),
            factory.get(PreferencesStorage::class, null, null),
            factory.get(RemoteConfigReader::class, null, null),
            factory.get(ConsentUseCase::class, null, null),
            factory.get(PixInMemoryService::class, null, null),
            factory.get(UriHolder::class, null, null),
            factory.get(TwoFactorTokenService::class, null, null),
            factory.get(TokenEnabledUseCase::class, null, null)
        )
    }
}
