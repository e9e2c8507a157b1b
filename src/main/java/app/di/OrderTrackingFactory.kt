/*
 * Produces an InvoicePaymentPresenter from the caller's CopyInvoiceCodeView together with an
 * InvoiceViewModel, a SessionManager and a FirebaseAnalyticsService resolved from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.manager.SessionManager
import app.presenter.InvoicePaymentPresenter
import app.presenter2.CopyInvoiceCodeView
import app.usecase.InvoiceViewModel

internal object OrderTrackingFactory : Function2<Scope, DefinitionParameters, InvoicePaymentPresenter> {

    /**
     * The view must be the first definition parameter; the three scope lookups fill the remaining
     * slots in constructor order.
     */
    override fun invoke(
        factory: Scope,
        params: DefinitionParameters
    ) = InvoicePaymentPresenter(
        params.component1<CopyInvoiceCodeView>(), factory.get(
            InvoiceViewModel::class, null, null
        ), factory.get(SessionManager::class, null, null), factory.get(
            FirebaseAnalyticsService::class, null, null
        )
    )
}
