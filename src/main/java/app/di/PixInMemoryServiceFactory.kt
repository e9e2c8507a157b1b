package app.di

import app.presenter.InvoiceDetailPresenter3
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * Builds InvoiceDetailPresenter3. The view comes from p2, and the other seven dependencies resolve
 * from p1 by inferred type.
 */
object PixInMemoryServiceFactory: Function2<Scope, a_2, InvoiceDetailPresenter3> {
    override fun invoke(p1: Scope, p2: a_2) = InvoiceDetailPresenter3(
        view = p2.a(),
        contractUseCase = p1.get(),
        analyticsUseCase = p1.get(),
        marketDataUseCase = p1.get(),
        billingAccountUseCase = p1.get(),
        manager = p1.get(),
        remoteConfigReader = p1.get(),
        pixInMemoryService = p1.get()
    )
}
