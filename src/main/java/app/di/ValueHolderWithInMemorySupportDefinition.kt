/*
 * Builds a SelfDiagnosisForkPresenter from the SelfDiagnosisView passed in params and two
 * dependencies resolved from the scope, SupportUseCase and SupportInMemoryService.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SelfDiagnosisForkPresenter
import app.presenter2.SelfDiagnosisView
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService

class ValueHolderWithInMemorySupportDefinition : Function2<Scope, DefinitionParameters, SelfDiagnosisForkPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): SelfDiagnosisForkPresenter {
        // The view must come first, then the use case, then the in-memory service, mirroring the
        // constructor.
        return SelfDiagnosisForkPresenter(
            params.component1<SelfDiagnosisView>(),
            factory.get(SupportUseCase::class, null, null),
            factory.get(SupportInMemoryService::class, null, null)
        )
    }
}
