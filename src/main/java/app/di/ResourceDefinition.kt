/*
 * Builds a SingleViewPresenter solely from the EmptyLinesView passed as the first definition
 * parameter.
 */
package app.di

import app.presenter.SingleViewPresenter
import app.presenter2.EmptyLinesView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResourceDefinition : Function2<Scope, DefinitionParameters, SingleViewPresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SingleViewPresenter {
        // Throws if that parameter is missing or of another type.
        val (view: EmptyLinesView) = params
        return SingleViewPresenter(view)
    }
}
