/*
 * Builds a WifiEditBandSteeringPresenter for Koin from a WifiView passed in by the caller and the
 * analytics service resolved from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.WifiEditBandSteeringPresenter
import app.presenter2.WifiView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlin.jvm.internal.Lambda

/**
 * This singleton keeps no state, and the arity of 2 given to Lambda mirrors the two arguments of
 * invoke.
 */
object WifiEditBandSteeringPresenterFactory : Function2<Scope, DefinitionParameters, WifiEditBandSteeringPresenter>,
    Lambda<WifiEditBandSteeringPresenter>(2) {
    /**
     * The analytics lookup passes a null qualifier and null parameters, so it takes the
     * unqualified definition for that class.
     */
    override fun invoke(factory: Scope, parameters: DefinitionParameters): WifiEditBandSteeringPresenter {
        // Each call builds a new presenter. The cast throws unless parameters.component1() returns a
        // WifiView.
        return WifiEditBandSteeringPresenter(
            (parameters.component1() as WifiView),
            factory.get(FirebaseAnalyticsService::class, null, null)
        )
    }
}
