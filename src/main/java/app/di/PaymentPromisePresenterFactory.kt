/*
 * Supplies Koin with a PaymentPromisePresenter. The InvoiceTabView comes from the caller, and
 * eight collaborators, including Android Resources, come from the scope by class. Resources is
 * resolved like any other dependency, so without a Koin definition for it the lookup throws.
 */
package app.di

import app.presenter2.InvoiceTabView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import android.content.res.Resources
import app.presenter.PaymentPromisePresenter
import app.manager.SessionManager
import app.usecase.CampaignsFacade
import app.usecase.InvoiceUseCase
import app.usecase.RemoteConfigReader
import app.usecase.UserContractUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.PixInMemoryService
import kotlin.jvm.internal.Lambda

/**
 * This singleton keeps no state, and its Lambda arity of 2 matches the two arguments of invoke.
 */
object PaymentPromisePresenterFactory : Function2<Scope, DefinitionParameters, PaymentPromisePresenter>,
    Lambda<PaymentPromisePresenter>(2) {
    /**
     * A new presenter is built on each call. Only the view varies between callers, since every
     * other argument is looked up from the given scope.
     */
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): PaymentPromisePresenter {
        // Arguments are positional, so the eight requested dependencies must stay in constructor
        // order. The view cast throws unless parameters.component1() is a InvoiceTabView.
        return PaymentPromisePresenter(
            (parameters.component1() as InvoiceTabView),
            factory.get(UserContractUseCase::class, null, null),
            factory.get(InvoiceUseCase::class, null, null),
            factory.get(RemoteConfigReader::class, null, null),
            factory.get(CampaignsFacade::class, null, null),
            factory.get(FirebaseAnalyticsService::class, null, null),
            factory.get(PixInMemoryService::class, null, null),
            factory.get(SessionManager::class, null, null),
            factory.get(Resources::class, null, null)
        )
    }
}
