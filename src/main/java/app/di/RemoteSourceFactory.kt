/*
 * Creates a DismissPresenter for Koin from the first parameter the requester supplies.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.DismissPresenter

/**
 * The scope is ignored; DismissPresenter needs only params.component1().
 */
object RemoteSourceFactory : Function2<Scope, DefinitionParameters, DismissPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): DismissPresenter {
        // The parameter's expected type is inferred from DismissPresenter's constructor.
        return DismissPresenter(params.component1())
    }
}
