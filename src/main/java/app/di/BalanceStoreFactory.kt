package app.di

import app.presenter.RemoteConfigPresenter3
import app.presenter2.ToggleView
import app.usecase.RemoteConfigReader

internal object BalanceStoreFactory :
    Function2<bo.a_2, yn.a_2, RemoteConfigPresenter3> {
    /**
     * Needs only the ToggleView from params and RemoteConfigReader from factory.
     */
    override fun invoke(
        factory: bo.a_2,
        params: yn.a_2
    ) = RemoteConfigPresenter3(
        params.a<ToggleView>(),
        factory.e(
            RemoteConfigReader::class, null, null
        )
    )
}
