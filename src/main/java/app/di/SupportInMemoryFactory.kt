/*
 * Builds a RemoteControlSelectPointsPresenter from the view passed at injection time, plus the
 * support use case and an in-memory support service from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.RemoteControlSelectPointsPresenter
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import org.koin.core.scope.Scope

object SupportInMemoryFactory : Function2<Scope, DefinitionParameters, RemoteControlSelectPointsPresenter> {
    /**
     * Any state held by the in-memory service is shared with other consumers only if Koin
     * registers it as a single instance.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) = RemoteControlSelectPointsPresenter(
        view = p2.component1(),
        supportUseCase = p1.get<SupportUseCase>(),
        supportInMemoryService = p1.get<SupportInMemoryService>()
    )
}
