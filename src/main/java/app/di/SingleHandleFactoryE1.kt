package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SelfDiagnosisPresenter2
import app.presenter2.ProgressStepView

internal object SingleHandleFactoryE1 : Function2<Scope, DefinitionParameters, SelfDiagnosisPresenter2> {
    /**
     * Only the ProgressStepView from params is needed; factory is never called.
     */
    override fun invoke(factory: Scope, params: DefinitionParameters): SelfDiagnosisPresenter2 =
        SelfDiagnosisPresenter2(
            params.component1<ProgressStepView>()
        )
}
