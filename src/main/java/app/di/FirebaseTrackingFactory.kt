/*
 * Assembles a ContractPresenter from one caller-supplied value and seven use cases, services and
 * managers resolved from the Koin scope. The scope lookups run left to right in constructor order,
 * and a new presenter is built on each invoke.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.manager.SessionManager
import app.presenter.ContractPresenter
import app.usecase.LoginUseCase
import app.usecase.RemoteConfigReader
import app.usecase.RepositoryHolder
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase

internal object FirebaseTrackingFactory :
    Function2<Scope, DefinitionParameters, ContractPresenter> {

    /**
     * component1 has no type argument here, so its type is inferred from ContractPresenter's first
     * constructor parameter. Whatever the caller passes first must be of that type, and each
     * following get must line up with its constructor slot.
     */
    override fun invoke(factory: Scope, params: DefinitionParameters): ContractPresenter =
        ContractPresenter(
            params.component1(), factory.get(
                RepositoryHolder::class, null, null
            ), factory.get(
                UserAccountUseCase::class, null, null
            ), factory.get(
                LoginUseCase::class, null, null
            ), factory.get(
                FirebaseAnalyticsService::class, null, null
            ), factory.get(
                RemoteConfigReader::class, null, null
            ), factory.get(
                UserContractUseCase::class, null, null
            ), factory.get(
                SessionManager::class, null, null
            )
        )

}
