/*
 * Assembles a ResearchSupportPresenter for a SelfDiagnosisFinishView, giving it account,
 * research-support, support, session and remote-config dependencies from the Koin scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.manager.SessionManager
import app.presenter.ResearchSupportPresenter
import app.presenter2.SelfDiagnosisFinishView
import app.usecase.RemoteConfigReader
import app.usecase.ResearchSupportReader
import app.usecase.SupportUseCase
import app.usecase.UserAccountUseCase

internal object TransferServiceFactory : Function2<Scope, DefinitionParameters, ResearchSupportPresenter> {

    /**
     * Each call resolves the five dependencies in constructor order, from UserAccountUseCase
     * through RemoteConfigReader, and returns a new presenter. The explicit return type ties the
     * result to the Function2 declaration.
     */
    override fun invoke(factory: Scope, params: DefinitionParameters): ResearchSupportPresenter {
        return ResearchSupportPresenter(
            params.component1<SelfDiagnosisFinishView>(),
            factory.get(UserAccountUseCase::class, null, null),
            factory.get(ResearchSupportReader::class, null, null),
            factory.get(SupportUseCase::class, null, null),
            factory.get(SessionManager::class, null, null),
            factory.get(RemoteConfigReader::class, null, null)
        )
    }
}
