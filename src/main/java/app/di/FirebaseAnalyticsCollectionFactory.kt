/*
 * Assembles an AuthenticationPresenter: the view comes from the caller's parameters, while the
 * authentication use case and analytics service are fetched from the Koin scope by inferred type.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.signatures.presentation.AuthenticationPresenter
import org.koin.core.scope.Scope

object FirebaseAnalyticsCollectionFactory : Function2<Scope, DefinitionParameters, AuthenticationPresenter> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = AuthenticationPresenter(
        view = p2.component1(),
        authenticationUseCase = p1.get(),
        firebaseAnalyticsService = p1.get()
    )
}
