package app.di

import app.manager.SessionManager
import app.presenter.OrderSchedulePresenter
import app.presenter2.SchedulePaymentView
import app.usecase.OrderUseCase
import app.usecase.ScheduleValidationFacade
import app.usecase.UserAccountUseCase
import app.usecase.UserCredentialUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import sl.p_2
import tl.m_2

/**
 * Builds a new OrderSchedulePresenter on every call to v.
 */
class MultiServiceRepositoryDefinition : m_2<OrderSchedulePresenter>(2), p_2<bo.a_2, yn.a_2, OrderSchedulePresenter> {
    override fun v(factory: bo.a_2, params: yn.a_2): OrderSchedulePresenter {
        // There are seven positional arguments: the SchedulePaymentView from params, then order,
        // account, credential, schedule validation, session and analytics dependencies requested
        // by class.
        return OrderSchedulePresenter(
            params.a<SchedulePaymentView>(),
            factory.e(OrderUseCase::class, null, null),
            factory.e(UserAccountUseCase::class, null, null),
            factory.e(UserCredentialUseCase::class, null, null),
            factory.e(ScheduleValidationFacade::class, null, null),
            factory.e(SessionManager::class, null, null),
            factory.e(FirebaseAnalyticsService::class, null, null)
        )
    }
}
