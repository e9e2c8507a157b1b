/*
 * Wires a NeedHelpUptimePresenter: the EquipmentUptimeView comes from the definition parameters,
 * while SupportInMemoryService and SupportUseCase come from the Koin scope, resolved in that order
 * each time invoke runs.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import app.presenter.NeedHelpUptimePresenter
import app.presenter2.EquipmentUptimeView
import app.usecase.SupportUseCase

/**
 * Holds no state, so one shared object serves every invocation.
 */
internal object CacheBackedStoreFactory : Function2<Scope, DefinitionParameters, NeedHelpUptimePresenter> {
    /**
     * Here SupportInMemoryService precedes SupportUseCase, matching NeedHelpUptimePresenter's
     * constructor order after the view.
     */
    override fun invoke(
        factory: Scope,
        params: DefinitionParameters
    ) = NeedHelpUptimePresenter(
        params.component1<EquipmentUptimeView>(), factory.get(
            SupportInMemoryService::class, null, null
        ),
        factory.get(SupportUseCase::class, null, null)
    )
}
