package app.di

import app.signatures.presentation.AuthenticationPresenter
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * The useCase and analytics types come from AuthenticationPresenter's constructor parameters.
 */
object FirebaseAnalyticsCollectionFactory : Function2<Scope, a_2, AuthenticationPresenter> {
    override fun invoke(p1: Scope, p2: a_2) = AuthenticationPresenter(
        view = p2.a(),
        useCase = p1.get(),
        analytics = p1.get()
    )
}
