/*
 * Creates a SupportFlowPresenter for a caller-supplied EquipmentView, resolving four collaborators
 * from the scope on each call.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import app.manager.SystemServices
import app.presenter.SupportFlowPresenter
import app.presenter2.EquipmentView
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase

internal object InMemoryStoreFactory : Function2<Scope, DefinitionParameters, SupportFlowPresenter> {
    /**
     * Lookup order follows the constructor: SupportInMemoryService, SupportUseCase,
     * SystemServices, RemoteConfigReader. Reordering these arguments only works if the constructor
     * changes to match.
     */
    override fun invoke(
        factory: Scope,
        params: DefinitionParameters
    ) = SupportFlowPresenter(
        params.component1<EquipmentView>(),
        factory.get(
            SupportInMemoryService::class,
            null,
            null
        ),
        factory.get(SupportUseCase::class, null, null),
        factory.get(
            SystemServices::class,
            null,
            null
        ),
        factory.get(
            RemoteConfigReader::class,
            null,
            null
        )
    )
}
