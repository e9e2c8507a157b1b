package app.di

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import app.manager.SessionManager
import app.presenter.InvoicePaymentPresenter
import app.presenter2.CopyInvoiceCodeView
import app.usecase.InvoiceViewModel

internal object OrderTrackingFactory : Function2<bo.a_2, yn.a_2, InvoicePaymentPresenter> {

    /**
     * InvoiceViewModel is requested from factory like the other dependencies and goes second,
     * before SessionManager and FirebaseAnalyticsService.
     */
    override fun invoke(
        factory: bo.a_2,
        params: yn.a_2
    ) = InvoicePaymentPresenter(
        params.a<CopyInvoiceCodeView>(), factory.e(
            InvoiceViewModel::class, null, null
        ), factory.e(SessionManager::class, null, null), factory.e(
            FirebaseAnalyticsService::class, null, null
        )
    )
}
