package app.di

import app.persistence.PreferencesStorage
import app.presenter.SelfServicePresenter
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Each invoke builds a new SelfServicePresenter from the caller's menu listener,
 * FirebaseAnalyticsService and PreferencesStorage.
 */
class StatementAnalyticsFactory : Function2<bo.a_2, yn.a_2, SelfServicePresenter> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): SelfServicePresenter =
        SelfServicePresenter(
            menuListener =
                parameters.a(),
            firebaseAnalyticsService =
                factory.e(FirebaseAnalyticsService::class, null, null),
            preferencesStorage =
                factory.e(PreferencesStorage::class, null, null),
        )
}
