/*
 * Builds a LoginPresenter2 for a ContractView2 and hands it twelve scope-resolved dependencies.
 * These cover remote configuration, login, credentials, three token use cases, an SSO ping,
 * contracts, the session, a feature flag, navigation through a Cicerone Router and the user
 * account. Every invoke yields a fresh presenter whose collaborators are all looked up at that
 * moment.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.auth.FeatureFlag
import app.manager.SessionManager
import app.presenter.LoginPresenter2
import app.presenter2.ContractView2
import app.usecase.TokenEnabledUseCase
import app.usecase.LoginUseCase
import app.usecase.PrivateTokenUseCase
import app.usecase.RemoteConfigReader
import app.usecase.SsoPingUseCase
import app.usecase.UniqueTokenUseCase
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase
import app.usecase.UserCredentialUseCase
import ru.terrakok.cicerone.Router

internal object ProfileRepositoryFactory : Function2<Scope, DefinitionParameters, LoginPresenter2> {
    /**
     * There are thirteen arguments in total, with the view first. The token use cases sit in slots
     * five, seven and nine (UniqueTokenUseCase, PrivateTokenUseCase, TokenEnabledUseCase), so keep
     * them aligned with the constructor when editing. Router is resolved like any other
     * dependency, so a Router definition must be registered.
     */
    override fun invoke(
        factory: Scope,
        params: DefinitionParameters
    ) = LoginPresenter2(
        params.component1<ContractView2>(),
        factory.get(
            RemoteConfigReader::class, null, null
        ),
        factory.get(
            LoginUseCase::class,
            null,
            null
        ),
        factory.get(
            UserCredentialUseCase::class,
            null,
            null
        ),
        factory.get(
            UniqueTokenUseCase::class,
            null,
            null
        ),
        factory.get(
            UserContractUseCase::class,
            null,
            null
        ),
        factory.get(
            PrivateTokenUseCase::class,
            null,
            null
        ),
        factory.get(
            SsoPingUseCase::class,
            null,
            null
        ),
        factory.get(
            TokenEnabledUseCase::class,
            null,
            null
        ),
        factory.get(SessionManager::class, null, null),
        factory.get(FeatureFlag::class, null, null),
        factory.get(Router::class, null, null),
        factory.get(UserAccountUseCase::class, null, null)
    )
}
