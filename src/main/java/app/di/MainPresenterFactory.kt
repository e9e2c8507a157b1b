/*
 * Builds the MainPresenter for Koin from a MainView passed in by the caller and eight
 * collaborators resolved from the scope. These are the contract, account, force-update and support
 * use cases, remote configuration in two forms, the session manager and the contract notification
 * store. A new presenter is made on each call.
 */
package app.di

import app.presenter2.MainView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.config.RemoteConfig
import app.manager.SessionManager
import app.presenter.MainPresenter
import app.usecase.ForceUpdateUseCase
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.persistence.runtime.ContractNotificationInMemoryService
import kotlin.jvm.internal.Lambda

/**
 * The object holds no state, so this single instance can be registered once as the definition
 * lambda.
 */
object MainPresenterFactory : Function2<Scope, DefinitionParameters, MainPresenter>, Lambda<MainPresenter>(2) {
    /**
     * If a dependency class has no registered definition, its get throws before the constructor
     * runs.
     */
    override fun invoke(factory: Scope, parameters: DefinitionParameters): MainPresenter {
        // Eight dependencies are passed positionally. RemoteConfig and RemoteConfigReader are
        // distinct classes, each requested separately. The cast throws unless parameters.component1() is an
        // MainView.
        return MainPresenter(
            (parameters.component1() as MainView),
            factory.get(UserContractUseCase::class, null, null),
            factory.get(ForceUpdateUseCase::class, null, null),
            factory.get(UserAccountUseCase::class, null, null),
            factory.get(RemoteConfig::class, null, null),
            factory.get(SessionManager::class, null, null),
            factory.get(SupportUseCase::class, null, null),
            factory.get(ContractNotificationInMemoryService::class, null, null),
            factory.get(RemoteConfigReader::class, null, null)
        )
    }
}
