package app.di

import app.presenter.EmailTokenPresenter
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * The lookups are type-inferred, so the order of the named arguments does not affect resolution.
 */
object FirebaseAnalyticsPairFactory : Function2<Scope, a_2, EmailTokenPresenter> {
    override fun invoke(p1: Scope, p2: a_2) = EmailTokenPresenter(
        view = p2.a(),
        analytics = p1.get(),
        emailTokenUseCase = p1.get()
    )
}
