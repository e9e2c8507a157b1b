package app.di

import app.signatures.presentation.SignaturesPresenter
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * Only analytics comes from the scope; the view is taken from p2.
 */
object FirebaseAnalyticsOnlyFactory : Function2<Scope, a_2, SignaturesPresenter> {
    override fun invoke(p1: Scope, p2: a_2) = SignaturesPresenter(
        view = p2.a(),
        analytics = p1.get()
    )
}
