package app.di

import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import app.manager.SystemServices
import app.presenter.SupportFlowPresenter
import app.presenter2.EquipmentView
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase

internal object InMemoryStoreFactory : Function2<bo.a_2, yn.a_2, SupportFlowPresenter> {
    /**
     * Arguments are positional, so their order must match SupportFlowPresenter's constructor: the
     * view first, then the four requested classes in this order.
     */
    override fun invoke(
        factory: bo.a_2,
        params: yn.a_2
    ) = SupportFlowPresenter(
        params.a<EquipmentView>(),
        factory.e(
            SupportInMemoryService::class,
            null,
            null
        ),
        factory.e(SupportUseCase::class, null, null),
        factory.e(
            SystemServices::class,
            null,
            null
        ),
        factory.e(
            RemoteConfigReader::class,
            null,
            null
        )
    )
}
