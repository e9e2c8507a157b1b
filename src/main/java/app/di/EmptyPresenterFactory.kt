/*
 * Constructs an EmptyPresenter for the EmptyView passed at definition time; the scope argument
 * goes unused.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.EmptyPresenter
import app.presenter2.EmptyView

internal object EmptyPresenterFactory : Function2<Scope, DefinitionParameters, EmptyPresenter> {
    /**
     * A new presenter is returned on every call.
     */
    override fun invoke(factory: Scope, params: DefinitionParameters): EmptyPresenter =
        EmptyPresenter(
            params.component1<EmptyView>()
        )
}
