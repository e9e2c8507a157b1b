/*
 * Creates an OutageSmsPresenter from the caller's view and a support use case whose type is
 * inferred and then resolved from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.OutageSmsPresenter
import org.koin.core.scope.Scope

object SingleInterfaceFactory : Function2<Scope, DefinitionParameters, OutageSmsPresenter> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = OutageSmsPresenter(
        view = p2.component1(),
        supportUseCase = p1.get()
    )
}
