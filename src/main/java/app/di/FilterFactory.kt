/*
 * Creates an ErrorPresenter for Koin, passing through only the first parameter the requester
 * supplied.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ErrorPresenter

/**
 * Scope unused; ErrorPresenter is built from params.component1() alone.
 */
object FilterFactory : Function2<Scope, DefinitionParameters, ErrorPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): ErrorPresenter {
        return ErrorPresenter(params.component1())
    }
}
