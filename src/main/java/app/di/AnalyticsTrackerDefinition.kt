package app.di

import app.presenter.AnalyticsTracker3
import app.presenter2.CheckpointView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds an AnalyticsTracker3 from a CheckpointView parameter and one dependency resolved from the
 * scope.
 */
object AnalyticsTrackerDefinition : Function2<Scope, DefinitionParameters, AnalyticsTracker3> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AnalyticsTracker3 {
        val (view: CheckpointView) = params
        return AnalyticsTracker3(view, scope.get())
    }
}
