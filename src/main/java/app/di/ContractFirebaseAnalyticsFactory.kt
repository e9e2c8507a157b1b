package app.di

import app.presenter.AutoServicePresenter
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * contractAnalyticsService is resolved as FirebaseAnalyticsService and useCase as SupportUseCase,
 * both by exact type.
 */
object ContractFirebaseAnalyticsFactory : Function2<Scope, a_2, AutoServicePresenter> {
    override fun invoke(p1: Scope, p2: a_2) = AutoServicePresenter(
        view = p2.a(),
        contractAnalyticsService = p1.get<FirebaseAnalyticsService>(),
        useCase = p1.get<SupportUseCase>()
    )
}
