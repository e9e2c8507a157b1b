package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.CsatPresenterImpl

/**
 * CsatPresenterImpl gets params.component1() first, then four scope dependencies inferred from its
 * constructor.
 */
object SessionTrackerFactory : Function2<Scope, DefinitionParameters, CsatPresenterImpl> {
    override fun invoke(factory: Scope, params: DefinitionParameters): CsatPresenterImpl {
        return CsatPresenterImpl(
            params.component1(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
    }
}
