package app.di

import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import app.presenter.SupportPresenter9
import app.presenter2.EquipmentUptimeView
import app.usecase.SupportUseCase

internal object CacheBackedStoreFactory : Function2<bo.a_2, yn.a_2, SupportPresenter9> {
    /**
     * Here SupportInMemoryService precedes SupportUseCase, matching SupportPresenter9's
     * constructor order after the view.
     */
    override fun invoke(
        factory: bo.a_2,
        params: yn.a_2
    ) = SupportPresenter9(
        params.a<EquipmentUptimeView>(), factory.e(
            SupportInMemoryService::class, null, null
        ),
        factory.e(SupportUseCase::class, null, null)
    )
}
