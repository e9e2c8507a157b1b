/*
 * Constructs a NotificationCenterPresenter for the view passed by the caller, pulling the
 * notification use case and the analytics service from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.NotificationCenterPresenter
import app.usecase.NotificationUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import org.koin.core.scope.Scope

object FirebaseAnalyticsQueryFactory : Function2<Scope, DefinitionParameters, NotificationCenterPresenter> {
    /**
     * The type arguments on get() fix the resolved types, so the presenter receives the
     * NotificationUseCase and FirebaseAnalyticsService definitions as registered.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters) = NotificationCenterPresenter(
        view = p2.component1(),
        notificationCenterUseCase = p1.get<NotificationUseCase>(),
        firebaseAnalyticsImplService = p1.get<FirebaseAnalyticsService>()
    )
}
