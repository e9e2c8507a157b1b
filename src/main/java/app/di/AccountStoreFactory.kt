package app.di

import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import app.manager.SystemServices
import app.presenter.ProductHelpPresenter
import app.presenter2.ItemListView
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import app.usecase.UserContractUseCase

internal object AccountStoreFactory : Function2<bo.a_2, yn.a_2, ProductHelpPresenter> {
    /**
     * The order differs from InMemoryStoreFactory: here SystemServices precedes SupportUseCase and
     * SupportInMemoryService. Copy positions from ProductHelpPresenter's constructor, not from the
     * sibling factory.
     */
    override fun invoke(
        factory: bo.a_2,
        params: yn.a_2
    ) = ProductHelpPresenter(
        params.a<ItemListView>(), factory.e(
            SystemServices::class, null, null
        ), factory.e(SupportUseCase::class, null, null), factory.e(
            SupportInMemoryService::class, null, null
        ), factory.e(
            UserContractUseCase::class, null, null
        ), factory.e(RemoteConfigReader::class, null, null)
    )
}
