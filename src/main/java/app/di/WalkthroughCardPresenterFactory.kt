/*
 * Builds a WalkthroughCardPresenter for Koin from a RefreshView passed in by the caller and the
 * analytics service resolved from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.WalkthroughCardPresenter
import app.presenter2.RefreshView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import kotlin.jvm.internal.Lambda

/**
 * The object holds no state, and the Lambda arity of 2 matches the scope and parameters arguments
 * of invoke.
 */
object WalkthroughCardPresenterFactory : Function2<Scope, DefinitionParameters, WalkthroughCardPresenter>, Lambda<WalkthroughCardPresenter>(2) {
    /**
     * The analytics service is requested by class only, with a null qualifier and null parameters.
     */
    override fun invoke(factory: Scope, parameters: DefinitionParameters): WalkthroughCardPresenter {
        // Each call returns a new WalkthroughCardPresenter. parameters.component1() must yield a RefreshView, or
        // the cast throws.
        return WalkthroughCardPresenter(
            (parameters.component1() as RefreshView),
            factory.get(FirebaseAnalyticsService::class, null, null)
        )
    }
}
