/*
 * Produces a SupportResearchPresenter that combines the caller-supplied view with a support use
 * case, a session manager and a research use case, all fetched from the Koin scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.SupportResearchPresenter
import org.koin.core.scope.Scope

object ServiceBundleFactory : Function2<Scope, DefinitionParameters, SupportResearchPresenter> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = SupportResearchPresenter(
        view = p2.component1(),
        supportUseCase = p1.get(),
        sessionManager = p1.get(),
        researchUseCase = p1.get()
    )
}
