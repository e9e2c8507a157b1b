package app.di

import app.presenter.AnalyticsTracker
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * Builds AnalyticsTracker with analytics resolved from p1 as FirebaseAnalyticsService.
 */
object FirebaseAnalyticsSecondaryFactory : Function2<Scope, a_2, AnalyticsTracker> {
    override fun invoke(p1: Scope, p2: a_2) = AnalyticsTracker(
        view = p2.a(),
        analytics = p1.get<FirebaseAnalyticsService>()
    )
}
