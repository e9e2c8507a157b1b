package app.di

import app.manager.SessionManager
import app.presenter.InvoiceAddressPresenter3
import app.presenter2.InvoiceAddressSelectorView
import app.usecase.InvoiceViewModel
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import sl.p_2
import tl.m_2

class ConfigAnalyticsRepositoryDefinition : m_2<InvoiceAddressPresenter3>(2), p_2<bo.a_2, yn.a_2, InvoiceAddressPresenter3> {
    override fun v(factory: bo.a_2, params: yn.a_2): InvoiceAddressPresenter3 {
        // InvoiceAddressPresenter3 takes the selector view from params, then SessionManager,
        // InvoiceViewModel and analytics by class; keep this order aligned with its constructor.
        return InvoiceAddressPresenter3(
            params.a<InvoiceAddressSelectorView>(),
            factory.e(SessionManager::class, null, null),
            factory.e(InvoiceViewModel::class, null, null),
            factory.e(FirebaseAnalyticsService::class, null, null)
        )
    }
}
