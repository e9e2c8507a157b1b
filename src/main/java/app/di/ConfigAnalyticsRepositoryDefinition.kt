package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.manager.SessionManager
import app.presenter.InvoiceAddressSelectorPresenterImpl
import app.presenter2.InvoiceAddressSelectorView
import app.usecase.InvoiceViewModel
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class ConfigAnalyticsRepositoryDefinition : Function2<Scope, DefinitionParameters, InvoiceAddressSelectorPresenterImpl> {
    override fun invoke(factory: Scope, params: DefinitionParameters): InvoiceAddressSelectorPresenterImpl {
        // InvoiceAddressSelectorPresenterImpl takes the selector view from params, then SessionManager,
        // InvoiceViewModel and analytics by class; keep this order aligned with its constructor.
        return InvoiceAddressSelectorPresenterImpl(
            params.component1<InvoiceAddressSelectorView>(),
            factory.get(SessionManager::class, null, null),
            factory.get(InvoiceViewModel::class, null, null),
            factory.get(FirebaseAnalyticsService::class, null, null)
        )
    }
}
