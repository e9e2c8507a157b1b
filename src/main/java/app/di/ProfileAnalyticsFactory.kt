/*
 * Builds a new DualNetworkSupportPresenterImpl on each call, joining the caller's first definition
 * parameter as view with FirebaseAnalyticsService from the Koin scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.DualNetworkSupportPresenterImpl
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class ProfileAnalyticsFactory : Function2<Scope, DefinitionParameters, DualNetworkSupportPresenterImpl> {
    /**
     * The view's type comes from the presenter constructor, so the caller must pass a matching
     * object first.
     */
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): DualNetworkSupportPresenterImpl =
        DualNetworkSupportPresenterImpl(
            view =
                parameters.component1(),
            firebaseAnalyticsService =
                factory.get(FirebaseAnalyticsService::class, null, null),
        )
}
