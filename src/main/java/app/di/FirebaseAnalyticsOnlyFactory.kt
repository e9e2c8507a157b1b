/*
 * Creates a SignaturesPresenter that needs only the caller's view and an analytics service. Kotlin
 * infers the service type from the constructor, so get() needs no type argument.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.signatures.presentation.SignaturesPresenter
import org.koin.core.scope.Scope

object FirebaseAnalyticsOnlyFactory : Function2<Scope, DefinitionParameters, SignaturesPresenter> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = SignaturesPresenter(
        view = p2.component1(),
        firebaseAnalyticsService = p1.get()
    )
}
