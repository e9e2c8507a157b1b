/*
 * Builds a PaymentPresenter with the caller-supplied view and four dependencies from the scope.
 * Named arguments keep the wiring independent of the constructor's parameter order.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.PaymentPresenter
import org.koin.core.scope.Scope

object FirebaseAnalyticsLayeredFactory : Function2<Scope, DefinitionParameters, PaymentPresenter> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = PaymentPresenter(
        view = p2.component1(),
        useCase = p1.get(),
        sessionManager = p1.get(),
        remoteConfigUseCase = p1.get(),
        firebaseAnalyticsService = p1.get()
    )
}
