/*
 * Wires a BillPresenter: the SelectProductPlanView comes from the definition parameters, and
 * PaymentFacade, SessionManager, UserContractUseCase and RemoteConfigReader come from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.manager.SessionManager
import app.presenter.BillPresenter
import app.presenter2.SelectProductPlanView
import app.usecase.PaymentFacade
import app.usecase.RemoteConfigReader
import app.usecase.UserContractUseCase

internal object PreferenceStoreFactory : Function2<Scope, DefinitionParameters, BillPresenter> {
    /**
     * If any of the four types has no definition visible to this scope, Koin resolution fails and
     * no presenter is created.
     */
    override fun invoke(factory: Scope, params: DefinitionParameters) =
        BillPresenter(
            params.component1<SelectProductPlanView>(),
            factory.get(PaymentFacade::class, null, null),
            factory.get(SessionManager::class, null, null),
            factory.get(UserContractUseCase::class, null, null),
            factory.get(RemoteConfigReader::class, null, null)
        )
}
