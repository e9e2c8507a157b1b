package app.di

import org.koin.core.scope.Scope
import app.presenter.ModemListPresenter
import app.parameters.a_2

/**
 * ModemListPresenter gets params.a() first, then two dependencies resolved from the scope by type.
 */
object MapperFactory : Function2<Scope, a_2, ModemListPresenter> {
    override fun invoke(factory: Scope, params: a_2): ModemListPresenter {
        return ModemListPresenter(
            params.a(),
            factory.get(),
            factory.get()
        )
    }
}
