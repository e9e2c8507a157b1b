/*
 * Builds a ServiceStatusPresenter from the LoadingView supplied as the first definition parameter
 * and a RemoteConfigReader resolved from the scope by class, in that constructor order.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ServiceStatusPresenter
import app.presenter2.LoadingView
import app.usecase.RemoteConfigReader

class WrapperWithCompanionServiceDefinition : Function2<Scope, DefinitionParameters, ServiceStatusPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): ServiceStatusPresenter {
        return ServiceStatusPresenter(params.component1<LoadingView>(),
            factory.get(RemoteConfigReader::class, null, null))
    }
}
