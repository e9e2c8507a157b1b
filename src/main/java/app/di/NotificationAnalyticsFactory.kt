/*
 * Lets Koin create SelfServiceWalkthroughPresenter instances through a class shaped like a Koin
 * definition, taking a Scope and DefinitionParameters.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SelfServiceWalkthroughPresenter
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Each invoke builds a new SelfServiceWalkthroughPresenter from the caller's help listener and
 * FirebaseAnalyticsService.
 */
class NotificationAnalyticsFactory : Function2<Scope, DefinitionParameters, SelfServiceWalkthroughPresenter> {
    /**
     * FirebaseAnalyticsService is handed to the parameter named firebaseAnalyticsImplService; the
     * view is the caller's first definition parameter.
     */
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): SelfServiceWalkthroughPresenter =
        SelfServiceWalkthroughPresenter(
            view =
                parameters.component1(),
            firebaseAnalyticsImplService =
                factory.get(FirebaseAnalyticsService::class, null, null),
        )
}
