/*
 * Builds a RemoteConfigPresenter from a passed EmptyHomeView plus one scope-resolved dependency.
 */
package app.di

import app.presenter.RemoteConfigPresenter
import app.presenter2.EmptyHomeView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BannerDefinition : Function2<Scope, DefinitionParameters, RemoteConfigPresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): RemoteConfigPresenter {
        // Only index 0 of params is read, so extra parameters are ignored.
        val (view: EmptyHomeView) = params
        return RemoteConfigPresenter(view, scope.get())
    }
}
