/*
 * Builds a SupportChatPresenter2 from the EmptyPlanView in params plus SupportUseCase and
 * SupportInMemoryService resolved by class from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SupportChatPresenter2
import app.presenter2.EmptyPlanView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService

class WrapperWithInMemorySupportDefinition : Function2<Scope, DefinitionParameters, SupportChatPresenter2> {
    override fun invoke(factory: Scope, params: DefinitionParameters): SupportChatPresenter2 {
        // Keep the order view, use case, then in-memory service, matching the
        // SupportChatPresenter2 constructor.
        return SupportChatPresenter2(
            params.component1<EmptyPlanView>(),
            factory.get(SupportUseCase::class, null, null),
            factory.get(SupportInMemoryService::class, null, null)
        )
    }
}
