package app.di

import app.presenter.TechnicalVisitPresenter3
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.ContractNotificationInMemoryService
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * interactor is resolved as SupportUseCase, which must be assignable to the interactor parameter's
 * type for this to compile.
 */
object ContractNotificationInMemoryFactory : Function2<Scope, a_2, TechnicalVisitPresenter3> {
    override fun invoke(p1: Scope, p2: a_2) = TechnicalVisitPresenter3(
        view = p2.a(),
        interactor = p1.get<SupportUseCase>(),
        contractNotificationInMemoryService = p1.get<ContractNotificationInMemoryService>()
    )
}
