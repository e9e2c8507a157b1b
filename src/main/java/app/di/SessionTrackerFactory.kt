package app.di

import org.koin.core.scope.Scope
import app.presenter.CsatPresenterImpl
import app.parameters.a_2

/**
 * CsatPresenterImpl gets params.a() first, then four scope dependencies inferred from its
 * constructor.
 */
object SessionTrackerFactory : Function2<Scope, a_2, CsatPresenterImpl> {
    override fun invoke(factory: Scope, params: a_2): CsatPresenterImpl {
        return CsatPresenterImpl(
            params.a(),
            factory.get(),
            factory.get(),
            factory.get(),
            factory.get()
        )
    }
}
