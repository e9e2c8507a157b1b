package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SurveyPresenter
import app.presenter2.SurveyView
import app.usecase.RemoteConfigReader

class HandleWithCompanionServiceDefinition : Function2<Scope, DefinitionParameters, SurveyPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): SurveyPresenter {
        // The view from params comes first, then RemoteConfigReader, matching the
        // SurveyPresenter constructor order.
        return SurveyPresenter(params.component1<SurveyView>(),
            factory.get(RemoteConfigReader::class, null, null))
    }
}
