/*
 * Builds a StepColorPresenter from a passed ChartView plus one scope-resolved dependency.
 */
package app.di

import app.presenter.StepColorPresenter
import app.presenter2.ChartView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocaleDefinition : Function2<Scope, DefinitionParameters, StepColorPresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): StepColorPresenter {
        // Throws if the first parameter is absent or not a ChartView.
        val (view: ChartView) = params

        return StepColorPresenter(view, scope.get())
    }
}
