package app.di

import android.content.res.Resources
import app.presenter.PaymentPromisePresenter
import app.presenter2.PaymentListView
import app.manager.SessionManager
import app.usecase.CampaignsFacade
import app.usecase.InvoiceUseCase
import app.usecase.RemoteConfigReader
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.PixInMemoryService
import kotlin.jvm.internal.Lambda

/**
 * Stateless object, so each invoke call builds a new PaymentPromisePresenter.
 */
object DependencyFactoryN5 : Function2<bo.a_2, yn.a_2, PaymentPromisePresenter>,
    Lambda<PaymentPromisePresenter>(2) {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2
    ): PaymentPromisePresenter {
        // Arguments are positional, so the eight requested dependencies must stay in constructor
        // order. The view cast throws unless parameters.a() is a PaymentListView.
        return PaymentPromisePresenter(
            (parameters.a() as PaymentListView),
            factory.e(UserContractUseCase::class, null, null),
            factory.e(InvoiceUseCase::class, null, null),
            factory.e(RemoteConfigReader::class, null, null),
            factory.e(CampaignsFacade::class, null, null),
            factory.e(FirebaseAnalyticsService::class, null, null),
            factory.e(PixInMemoryService::class, null, null),
            factory.e(SessionManager::class, null, null),
            factory.e(Resources::class, null, null)
        )
    }
}
