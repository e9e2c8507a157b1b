/*
 * Builds a BillingAddressAnalysisPresenter for Koin on each call. The view comes from the caller,
 * and the protocol information use case and analytics service are resolved from the scope by
 * class.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.BillingAddressAnalysisPresenter
import app.presenter2.PlanLoadingView
import app.usecase.ProtocolInformationUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlin.jvm.internal.Lambda

/**
 * Internal visibility limits this factory to its own module. The Lambda arity of 2 mirrors the two
 * arguments of invoke.
 */
internal object BillingAddressAnalysisPresenterFactory : Function2<Scope, DefinitionParameters, BillingAddressAnalysisPresenter>,
    Lambda<BillingAddressAnalysisPresenter>(2) {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): BillingAddressAnalysisPresenter {
        // The cast throws unless parameters.component1() is a PlanLoadingView. The two requested services
        // follow it in constructor order.
        return BillingAddressAnalysisPresenter(
            (parameters.component1() as PlanLoadingView),
            factory.get(ProtocolInformationUseCase::class, null, null),
            factory.get(FirebaseAnalyticsService::class, null, null)
        )
    }
}
