package app.di

import app.persistence.PreferencesStorage
import app.presenter.SelfServiceMenuPresenter
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Builds SelfServiceMenuPresenter, passing PreferencesStorage as preferencesSessionService
 * alongside FirebaseAnalyticsService and the caller's listener.
 */
class AnalyticsTrackerFactory : Function2<bo.a_2, yn.a_2, SelfServiceMenuPresenter> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): SelfServiceMenuPresenter =
        SelfServiceMenuPresenter(
            errorListener =
                parameters.a(),
            firebaseAnalyticsService =
                factory.e(FirebaseAnalyticsService::class, null, null),
            preferencesSessionService =
                factory.e(PreferencesStorage::class, null, null),
        )
}
