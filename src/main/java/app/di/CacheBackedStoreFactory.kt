package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import app.presenter.SupportPresenter9
import app.presenter2.EquipmentUptimeView
import app.usecase.SupportUseCase

internal object CacheBackedStoreFactory : Function2<Scope, DefinitionParameters, SupportPresenter9> {
    /**
     * Here SupportInMemoryService precedes SupportUseCase, matching SupportPresenter9's
     * constructor order after the view.
     */
    override fun invoke(
        factory: Scope,
        params: DefinitionParameters
    ) = SupportPresenter9(
        params.component1<EquipmentUptimeView>(), factory.get(
            SupportInMemoryService::class, null, null
        ),
        factory.get(SupportUseCase::class, null, null)
    )
}
