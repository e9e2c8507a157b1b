package app.di

import app.presenter.RedemptionDetailAnalyticsTracker
import app.presenter2.CheckpointView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds an RedemptionDetailAnalyticsTracker from a CheckpointView parameter and one dependency resolved from the
 * scope.
 */
object AnalyticsTrackerDefinition : Function2<Scope, DefinitionParameters, RedemptionDetailAnalyticsTracker> {
    override fun invoke(scope: Scope, params: DefinitionParameters): RedemptionDetailAnalyticsTracker {
        val (view: CheckpointView) = params
        return RedemptionDetailAnalyticsTracker(view, scope.get())
    }
}
