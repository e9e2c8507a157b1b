/*
 * Builds a ViewPresenter for Koin from the view alone; the scope argument goes unused.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ViewPresenter
import app.presenter2.EmptyView2
import kotlin.jvm.internal.Lambda

object ViewPresenterFactory : Function2<Scope, DefinitionParameters, ViewPresenter>, Lambda<ViewPresenter>(2) {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): ViewPresenter {
        // The cast throws unless parameters.component1() is an EmptyView2.
        return ViewPresenter((parameters.component1() as EmptyView2))
    }
}
