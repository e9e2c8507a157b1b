package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SelfServicePresenter2
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Each invoke builds a new SelfServicePresenter2 from the caller's help listener and
 * FirebaseAnalyticsService.
 */
class NotificationAnalyticsFactory : Function2<Scope, DefinitionParameters, SelfServicePresenter2> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): SelfServicePresenter2 =
        SelfServicePresenter2(
            view =
                parameters.component1(),
            firebaseAnalyticsImplService =
                factory.get(FirebaseAnalyticsService::class, null, null),
        )
}
