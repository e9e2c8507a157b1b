/*
 * Builds a ProblemReportPresenter solely from the DetailView passed as the first definition
 * parameter.
 */
package app.di

import app.presenter.ProblemReportPresenter
import app.presenter2.DetailView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddressDefinition : Function2<Scope, DefinitionParameters, ProblemReportPresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ProblemReportPresenter {
        // Throws when params is empty or holds another type at index 0.
        val (view: DetailView) = params
        return ProblemReportPresenter(view)
    }
}
