package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.BandSteeringPresenter

/**
 * params.component1() goes first; both scope lookups take their types from BandSteeringPresenter's
 * constructor.
 */
object BandSteeringPresenterFactory : Function2<Scope, DefinitionParameters, BandSteeringPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): BandSteeringPresenter {
        return BandSteeringPresenter(
            params.component1(),
            factory.get(),
            factory.get()
        )
    }
}
