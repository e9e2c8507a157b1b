package app.di

import app.presenter.InvoiceAddressPresenter2
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Each invoke builds a new InvoiceAddressPresenter2 from the caller's listener and
 * FirebaseAnalyticsService, and requests nothing else.
 */
class WatchlistAnalyticsFactory : Function2<bo.a_2, yn.a_2, InvoiceAddressPresenter2> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): InvoiceAddressPresenter2 =
        InvoiceAddressPresenter2(
            invoiceListener =
                parameters.a(),
            firebaseAnalyticsService =
                factory.e(FirebaseAnalyticsService::class, null, null),
        )
}
