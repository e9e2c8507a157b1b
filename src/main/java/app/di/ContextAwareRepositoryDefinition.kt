package app.di

import app.presenter2.MainMenuView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import android.content.Context
import app.api.UserCredentialStore
import app.presenter.MainMenuPresenter
import app.usecase.PaymentContractUseCase
import app.usecase.RemoteConfigReader
import app.usecase.TokenEnabledUseCase
import ru.terrakok.cicerone.Router

class ContextAwareRepositoryDefinition : Function2<Scope, DefinitionParameters, MainMenuPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): MainMenuPresenter {
        // There are seven positional arguments: the view first, then config, payment contract,
        // credential store, Router, TokenEnabledUseCase, and Context last. The order must match
        // the MainMenuPresenter constructor.
        return MainMenuPresenter(
            params.component1<MainMenuView>(),
            factory.get(RemoteConfigReader::class, null, null),
            factory.get(PaymentContractUseCase::class, null, null),
            factory.get(UserCredentialStore::class, null, null),
            factory.get(Router::class, null, null),
            factory.get(TokenEnabledUseCase::class, null, null),
            factory.get(Context::class, null, null)
        )
    }
}
