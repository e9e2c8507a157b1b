package app.di

import app.presenter.BillingAddressPresenter2
import app.presenter2.PlanLoadingView
import app.usecase.ProtocolInformationUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlin.jvm.internal.Lambda

object DependencyFactoryN6 : Function2<bo.a_2, yn.a_2, BillingAddressPresenter2>,
    Lambda<BillingAddressPresenter2>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): BillingAddressPresenter2 {
        // The cast throws unless parameters.a() is a PlanLoadingView. The two requested services
        // follow it in constructor order.
        return BillingAddressPresenter2(
            (parameters.a() as PlanLoadingView),
            factory.e(ProtocolInformationUseCase::class, null, null),
            factory.e(FirebaseAnalyticsService::class, null, null)
        )
    }
}
