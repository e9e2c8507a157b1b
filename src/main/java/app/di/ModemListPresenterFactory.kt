package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ModemListPresenter

/**
 * ModemListPresenter gets params.component1() first, then two dependencies resolved from the scope by type.
 */
object ModemListPresenterFactory : Function2<Scope, DefinitionParameters, ModemListPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): ModemListPresenter {
        return ModemListPresenter(
            params.component1(),
            factory.get(),
            factory.get()
        )
    }
}
