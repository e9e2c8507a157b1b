/*
 * Builds a TechnicalVisitDetailPresenter whose view is the first definition parameter. Both use
 * cases are resolved with types inferred from the presenter's constructor.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.TechnicalVisitDetailPresenter
import org.koin.core.scope.Scope

object DualDependencyFactory : Function2<Scope, DefinitionParameters, TechnicalVisitDetailPresenter> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = TechnicalVisitDetailPresenter(
        view = p2.component1(),
        supportUseCase = p1.get(),
        remoteConfigUseCase = p1.get()
    )
}
