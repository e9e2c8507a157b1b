package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.auth.FeatureFlag
import app.manager.SessionManager
import app.presenter.WalkthroughPresenter
import app.usecase.RemoteConfigReader
import app.usecase.UserAccountUseCase
import app.usecase.UserCredentialUseCase

/**
 * Builds WalkthroughPresenter from the caller's onboarding listener and five dependencies obtained from
 * factory.get. Named arguments tie each value to its parameter whatever the order.
 */
internal class WalkthroughPresenterFactory : Function2<Scope, DefinitionParameters, WalkthroughPresenter> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): WalkthroughPresenter =
        WalkthroughPresenter(
            view =
                parameters.component1(),
            userUseCase =
                factory.get(UserAccountUseCase::class, null, null),
            buildData =
                factory.get(FeatureFlag::class, null, null),
            credentialUseCase =
                factory.get(UserCredentialUseCase::class, null, null),
            sessionManager =
                factory.get(SessionManager::class, null, null),
            remoteConfigUseCase =
                factory.get(RemoteConfigReader::class, null, null),
        )
}
