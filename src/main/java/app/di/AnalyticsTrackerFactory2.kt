package app.di

import org.koin.core.scope.Scope
import app.presenter.BandSteeringPresenter
import app.parameters.a_2

/**
 * params.a() goes first; both scope lookups take their types from BandSteeringPresenter's
 * constructor.
 */
object AnalyticsTrackerFactory2 : Function2<Scope, a_2, BandSteeringPresenter> {
    override fun invoke(factory: Scope, params: a_2): BandSteeringPresenter {
        return BandSteeringPresenter(
            params.a(),
            factory.get(),
            factory.get()
        )
    }
}
