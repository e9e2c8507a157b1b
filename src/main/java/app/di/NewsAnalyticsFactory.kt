package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SupportPresenter7
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Each invoke pairs the caller's progress listener with FirebaseAnalyticsService in a new
 * SupportPresenter7.
 */
class NewsAnalyticsFactory : Function2<Scope, DefinitionParameters, SupportPresenter7> {
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): SupportPresenter7 =
        SupportPresenter7(
            view =
                parameters.component1(),
            firebaseAnalyticsService =
                factory.get(FirebaseAnalyticsService::class, null, null),
        )
}
