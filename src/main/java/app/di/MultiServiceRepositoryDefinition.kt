/*
 * Assembles an OrderSchedulePresenter from seven arguments: a SchedulePaymentView passed by the
 * caller and six dependencies resolved from the scope by class, with no qualifier or parameters.
 * Each invocation builds a new presenter.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.manager.SessionManager
import app.presenter.OrderSchedulePresenter
import app.presenter2.SchedulePaymentView
import app.usecase.OrderUseCase
import app.usecase.ScheduleValidationFacade
import app.usecase.UserAccountUseCase
import app.usecase.UserCredentialUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

class MultiServiceRepositoryDefinition : Function2<Scope, DefinitionParameters, OrderSchedulePresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): OrderSchedulePresenter {
        // Order is view, then the order, account and credential use cases, the validation facade,
        // SessionManager, and analytics last; it must match the constructor positions.
        return OrderSchedulePresenter(
            params.component1<SchedulePaymentView>(),
            factory.get(OrderUseCase::class, null, null),
            factory.get(UserAccountUseCase::class, null, null),
            factory.get(UserCredentialUseCase::class, null, null),
            factory.get(ScheduleValidationFacade::class, null, null),
            factory.get(SessionManager::class, null, null),
            factory.get(FirebaseAnalyticsService::class, null, null)
        )
    }
}
