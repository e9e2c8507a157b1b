/*
 * Builds a UtmTrackingPresenter from a passed FileView plus two dependencies resolved from the
 * Koin scope.
 */
package app.di

import app.presenter.UtmTrackingPresenter
import app.presenter2.FileView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReviewDefinition : Function2<Scope, DefinitionParameters, UtmTrackingPresenter> {

    override fun invoke(scope: Scope, params: DefinitionParameters): UtmTrackingPresenter {
        // Throws unless index 0 is a FileView.
        val (view: FileView) = params

        return UtmTrackingPresenter(view, scope.get(), scope.get())
    }
}
