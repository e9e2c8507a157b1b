package app.di

import app.presenter.ModemPresenter
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * Explicit type arguments fix the lookups to the FirebaseAnalyticsService and RemoteConfigReader
 * registrations.
 */
object FirebaseAnalyticsWithCacheFactory : Function2<Scope, a_2, ModemPresenter> {
    override fun invoke(p1: Scope, p2: a_2) = ModemPresenter(
        view = p2.a(),
        analytics = p1.get<FirebaseAnalyticsService>(),
        remoteConfigReader = p1.get<RemoteConfigReader>()
    )
}
