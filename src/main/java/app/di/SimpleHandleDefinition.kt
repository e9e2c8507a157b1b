/*
 * Creates a ConfirmDataPresenter from the ProductListView passed as the first definition parameter
 * alone, without resolving anything from the Koin scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ConfirmDataPresenter
import app.presenter2.ProductListView

class SimpleHandleDefinition : Function2<Scope, DefinitionParameters, ConfirmDataPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): ConfirmDataPresenter {
        return ConfirmDataPresenter(params.component1<ProductListView>())
    }
}
