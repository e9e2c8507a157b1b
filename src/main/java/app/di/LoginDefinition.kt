/*
 * Builds an AnalyticsPresenter from a passed RechargeView and two dependencies resolved from the
 * Koin scope.
 */
package app.di

import app.presenter.AnalyticsPresenter
import app.presenter2.RechargeView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginDefinition : Function2<Scope, DefinitionParameters, AnalyticsPresenter> {

    override fun invoke(scope: Scope, params: DefinitionParameters): AnalyticsPresenter {
        // Only index 0 of params is read.
        val (view: RechargeView) = params
        return AnalyticsPresenter(view, scope.get(), scope.get())
    }

}
