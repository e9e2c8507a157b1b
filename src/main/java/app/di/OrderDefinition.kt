/*
 * Builds a TechnicalVisitPresenter from a passed ScheduleView plus four scope-resolved
 * dependencies.
 */
package app.di

import app.presenter.TechnicalVisitPresenter
import app.presenter2.ScheduleView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderDefinition: Function2<Scope, DefinitionParameters, TechnicalVisitPresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): TechnicalVisitPresenter {
        val(view: ScheduleView) = params
        // Each scope.get() is typed by the matching constructor parameter, and a missing
        // definition throws here.
        return TechnicalVisitPresenter(view, scope.get(), scope.get(), scope.get(), scope.get())
    }

}
