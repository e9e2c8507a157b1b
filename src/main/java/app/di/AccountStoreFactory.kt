/*
 * Builds a ProductHelpPresenter from an ItemListView passed in at call time and five dependencies
 * resolved from a Koin scope. The object has the Function2 shape of a Koin definition,
 * Scope.(DefinitionParameters) -> T, so each invoke constructs a new presenter.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import app.manager.SystemServices
import app.presenter.ProductHelpPresenter
import app.presenter2.ItemListView
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import app.usecase.UserContractUseCase

internal object AccountStoreFactory : Function2<Scope, DefinitionParameters, ProductHelpPresenter> {
    /**
     * Arguments are positional: the scope lookups run left to right in constructor order, and each
     * requested class must match its constructor slot.
     */
    override fun invoke(
        factory: Scope,
        params: DefinitionParameters
    ) = ProductHelpPresenter(
        params.component1<ItemListView>(), factory.get(
            SystemServices::class, null, null
        ), factory.get(SupportUseCase::class, null, null), factory.get(
            SupportInMemoryService::class, null, null
        ), factory.get(
            UserContractUseCase::class, null, null
        ), factory.get(RemoteConfigReader::class, null, null)
    )
}
