/*
 * Lets Koin create SingleNetworkSupportPresenter instances: the class has the
 * Scope-plus-DefinitionParameters shape of a Koin definition.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SingleNetworkSupportPresenter
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Each invoke pairs the caller's progress listener with FirebaseAnalyticsService in a new
 * SingleNetworkSupportPresenter.
 */
class NewsAnalyticsFactory : Function2<Scope, DefinitionParameters, SingleNetworkSupportPresenter> {
    /**
     * component1 reads the first value the caller passed, its type fixed by the presenter's view
     * parameter; the analytics service is resolved from the scope with no qualifier.
     */
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): SingleNetworkSupportPresenter =
        SingleNetworkSupportPresenter(
            view =
                parameters.component1(),
            firebaseAnalyticsService =
                factory.get(FirebaseAnalyticsService::class, null, null),
        )
}
