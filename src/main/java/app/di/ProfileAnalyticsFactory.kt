package app.di

import app.presenter.DualNetworkSupportPresenterImpl
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Each invoke builds a new DualNetworkSupportPresenterImpl from the caller's validation listener
 * and FirebaseAnalyticsService.
 */
class ProfileAnalyticsFactory : Function2<bo.a_2, yn.a_2, DualNetworkSupportPresenterImpl> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): DualNetworkSupportPresenterImpl =
        DualNetworkSupportPresenterImpl(
            validationViewListener =
                parameters.a(),
            firebaseAnalyticsService =
                factory.e(FirebaseAnalyticsService::class, null, null),
        )
}
