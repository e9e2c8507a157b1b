package app.di

import app.presenter.SupportPresenter2
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * Explicit type arguments require SupportUseCase and SupportInMemoryService to be registered under
 * exactly these classes.
 */
object SupportInMemoryFactory : Function2<Scope, a_2, SupportPresenter2> {
    override fun invoke(p1: Scope, p2: a_2) = SupportPresenter2(
        view = p2.a(),
        useCase = p1.get<SupportUseCase>(),
        supportInMemoryService = p1.get<SupportInMemoryService>()
    )
}
