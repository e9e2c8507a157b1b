package app.di

import app.presenter.PaymentPresenter
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * Four dependencies resolve from p1 by inferred type, and the view comes from p2.
 */
object FirebaseAnalyticsLayeredFactory : Function2<Scope, a_2, PaymentPresenter> {
    override fun invoke(p1: Scope, p2: a_2) = PaymentPresenter(
        view = p2.a(),
        paymentFacade = p1.get(),
        manager = p1.get(),
        remoteConfigReader = p1.get(),
        analytics = p1.get()
    )
}
