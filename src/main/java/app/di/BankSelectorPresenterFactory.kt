/*
 * Builds a BankSelectorPresenter for Koin from a view passed in by the caller and one analytics
 * service resolved from the scope. The object holds no state, so it can be registered once and
 * invoked for every request.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.BankSelectorPresenter
import app.presenter2.BankView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlin.jvm.internal.Lambda

/**
 * The arity of 2 given to Lambda matches the Scope and DefinitionParameters arguments of invoke.
 */
internal object BankSelectorPresenterFactory : Function2<Scope, DefinitionParameters, BankSelectorPresenter>,
    Lambda<BankSelectorPresenter>(2) {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): BankSelectorPresenter {
        // parameters.component1() must be a BankView, otherwise the cast throws. Only the analytics service
        // is requested.
        return BankSelectorPresenter(
            (parameters.component1() as BankView),
            factory.get(FirebaseAnalyticsService::class, null, null)
        )
    }
}
