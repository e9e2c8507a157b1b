package app.di

import app.presenter.NotificationCenterPresenter
import app.usecase.NotificationUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * useCase resolves as NotificationUseCase and firebaseAnalyticsService as
 * FirebaseAnalyticsService, each by its exact type key.
 */
object FirebaseAnalyticsQueryFactory : Function2<Scope, a_2, NotificationCenterPresenter> {
    override fun invoke(p1: Scope, p2: a_2) = NotificationCenterPresenter(
        view = p2.a(),
        useCase = p1.get<NotificationUseCase>(),
        firebaseAnalyticsService = p1.get<FirebaseAnalyticsService>()
    )
}
