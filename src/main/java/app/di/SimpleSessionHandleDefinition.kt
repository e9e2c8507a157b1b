package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.DeliveryMethodPresenter
import app.presenter2.DeliveryMethodView

class SimpleSessionHandleDefinition : Function2<Scope, DefinitionParameters, DeliveryMethodPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): DeliveryMethodPresenter {
        // DeliveryMethodPresenter takes only the DeliveryMethodView from params, and each call builds
        // a fresh instance.
        return DeliveryMethodPresenter(params.component1<DeliveryMethodView>())
    }
}
