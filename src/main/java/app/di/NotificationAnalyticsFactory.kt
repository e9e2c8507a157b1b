package app.di

import app.presenter.SelfServicePresenter2
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Each invoke builds a new SelfServicePresenter2 from the caller's help listener and
 * FirebaseAnalyticsService.
 */
class NotificationAnalyticsFactory : Function2<bo.a_2, yn.a_2, SelfServicePresenter2> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): SelfServicePresenter2 =
        SelfServicePresenter2(
            helpListener =
                parameters.a(),
            firebaseAnalyticsService =
                factory.e(FirebaseAnalyticsService::class, null, null),
        )
}
