package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.manager.SessionManager
import app.presenter.SelfDiagnosisWorkedPresenter
import app.usecase.ResearchSupportReader
import app.usecase.SupportUseCase

/**
 * Each invoke builds a new SelfDiagnosisWorkedPresenter from the caller's listener and three dependencies,
 * each obtained from factory.get called with its class and two nulls.
 */
class OrderServiceFactory : Function2<Scope, DefinitionParameters, SelfDiagnosisWorkedPresenter> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): SelfDiagnosisWorkedPresenter =
        SelfDiagnosisWorkedPresenter(
            view =
                parameters.component1(),
            supportUseCase =
                factory.get(SupportUseCase::class, null, null),
            sessionManager =
                factory.get(SessionManager::class, null, null),
            researchUseCase =
                factory.get(ResearchSupportReader::class, null, null),
        )
}
