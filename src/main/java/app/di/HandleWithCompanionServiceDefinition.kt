package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.RemoteConfigPresenter2
import app.presenter2.SurveyView
import app.usecase.RemoteConfigReader

class HandleWithCompanionServiceDefinition : Function2<Scope, DefinitionParameters, RemoteConfigPresenter2> {
    override fun invoke(factory: Scope, params: DefinitionParameters): RemoteConfigPresenter2 {
        // The view from params comes first, then RemoteConfigReader, matching the
        // RemoteConfigPresenter2 constructor order.
        return RemoteConfigPresenter2(params.component1<SurveyView>(),
            factory.get(RemoteConfigReader::class, null, null))
    }
}
