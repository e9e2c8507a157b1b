/*
 * Builds a SupportPresenter8 from an EmptyListView given in params plus SupportUseCase and
 * SupportInMemoryService taken from the scope by class.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SupportPresenter8
import app.presenter2.EmptyListView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService

class HolderWithInMemorySupportDefinition : Function2<Scope, DefinitionParameters, SupportPresenter8> {
    override fun invoke(factory: Scope, params: DefinitionParameters): SupportPresenter8 {
        // Argument order is view, use case, then in-memory service, and it must follow the
        // SupportPresenter8 constructor.
        return SupportPresenter8(
            params.component1<EmptyListView>(),
            factory.get(SupportUseCase::class, null, null),
            factory.get(SupportInMemoryService::class, null, null)
        )
    }
}
