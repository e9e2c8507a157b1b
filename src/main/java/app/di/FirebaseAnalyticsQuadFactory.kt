package app.di

import app.presenter.HomeInvoicePresenter
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * Makes three scope lookups, one for each non-view parameter, each resolved by its declared type.
 */
object FirebaseAnalyticsQuadFactory : Function2<Scope, a_2, HomeInvoicePresenter> {
    override fun invoke(p1: Scope, p2: a_2) = HomeInvoicePresenter(
        view = p2.a(),
        analytics = p1.get(),
        invoiceUseCase = p1.get(),
        manager = p1.get()
    )
}
