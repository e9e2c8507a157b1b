/*
 * Produces a TechnicalVisitActivityPresenter whose view is the first parameter given at injection
 * time. Its support use case and in-memory contract notification service come from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.TechnicalVisitActivityPresenter
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.ContractNotificationInMemoryService
import org.koin.core.scope.Scope

object ContractNotificationInMemoryFactory : Function2<Scope, DefinitionParameters, TechnicalVisitActivityPresenter> {
    /**
     * Whether the in-memory service is shared between presenters depends on how it is registered
     * in Koin, not on this factory.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) = TechnicalVisitActivityPresenter(
        view = p2.component1(),
        supportUseCase = p1.get<SupportUseCase>(),
        contractNotificationInMemoryService = p1.get<ContractNotificationInMemoryService>()
    )
}
