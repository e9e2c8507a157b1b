package app.di

import app.presenter.SupportPresenter7
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Each invoke pairs the caller's progress listener with FirebaseAnalyticsService in a new
 * SupportPresenter7.
 */
class NewsAnalyticsFactory : Function2<bo.a_2, yn.a_2, SupportPresenter7> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): SupportPresenter7 =
        SupportPresenter7(
            progressListener =
                parameters.a(),
            firebaseAnalyticsService =
                factory.e(FirebaseAnalyticsService::class, null, null),
        )
}
