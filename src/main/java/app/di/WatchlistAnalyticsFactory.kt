package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.InvoiceAddressPresenter2
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Each invoke builds a new InvoiceAddressPresenter2 from the caller's listener and
 * FirebaseAnalyticsService, and requests nothing else.
 */
class WatchlistAnalyticsFactory : Function2<Scope, DefinitionParameters, InvoiceAddressPresenter2> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): InvoiceAddressPresenter2 =
        InvoiceAddressPresenter2(
            view =
                parameters.component1(),
            firebaseAnalyticsService =
                factory.get(FirebaseAnalyticsService::class, null, null),
        )
}
