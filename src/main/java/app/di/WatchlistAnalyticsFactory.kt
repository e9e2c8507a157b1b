package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.InvoiceAddressRegisterPresenter
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Each invoke builds a new InvoiceAddressRegisterPresenter from the caller's listener and
 * FirebaseAnalyticsService, and requests nothing else.
 */
class WatchlistAnalyticsFactory : Function2<Scope, DefinitionParameters, InvoiceAddressRegisterPresenter> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): InvoiceAddressRegisterPresenter =
        InvoiceAddressRegisterPresenter(
            view =
                parameters.component1(),
            firebaseAnalyticsService =
                factory.get(FirebaseAnalyticsService::class, null, null),
        )
}
