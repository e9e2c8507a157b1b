package app.di

import app.presenter.SupportResearchPresenter
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * Each get() type is inferred from the constructor parameters, and a missing definition throws.
 */
object ServiceBundleFactory : Function2<Scope, a_2, SupportResearchPresenter> {
    override fun invoke(p1: Scope, p2: a_2) = SupportResearchPresenter(
        view = p2.a(),
        supportUseCase = p1.get(),
        sessionManager = p1.get(),
        researchSurveySupportUseCase = p1.get()
    )
}
