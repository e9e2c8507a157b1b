package app.di

import app.manager.SessionManager
import app.presenter.BillPresenter
import app.presenter2.BudgetView2
import app.usecase.PaymentFacade
import app.usecase.RemoteConfigReader
import app.usecase.UserContractUseCase

internal object PreferenceStoreFactory : Function2<bo.a_2, yn.a_2, BillPresenter> {
    /**
     * Builds a fresh BillPresenter per call. The order is view, PaymentFacade, SessionManager,
     * UserContractUseCase, RemoteConfigReader, matching the constructor.
     */
    override fun invoke(factory: bo.a_2, params: yn.a_2) =
        BillPresenter(
            params.a<BudgetView2>(),
            factory.e(PaymentFacade::class, null, null),
            factory.e(SessionManager::class, null, null),
            factory.e(UserContractUseCase::class, null, null),
            factory.e(RemoteConfigReader::class, null, null)
        )
}
