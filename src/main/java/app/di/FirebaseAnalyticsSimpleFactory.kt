package app.di

import app.presenter.FirebaseAnalyticsPresenter
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * analytics is looked up under FirebaseAnalyticsService exactly, so a definition with a different
 * key won't match.
 */
object FirebaseAnalyticsSimpleFactory : Function2<Scope, a_2, FirebaseAnalyticsPresenter> {
    override fun invoke(p1: Scope, p2: a_2) = FirebaseAnalyticsPresenter(
        view = p2.a(),
        analytics = p1.get<FirebaseAnalyticsService>()
    )
}
