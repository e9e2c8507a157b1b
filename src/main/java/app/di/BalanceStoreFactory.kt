package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.RemoteConfigPresenter3
import app.presenter2.ToggleView
import app.usecase.RemoteConfigReader

internal object BalanceStoreFactory :
    Function2<Scope, DefinitionParameters, RemoteConfigPresenter3> {
    /**
     * Needs only the ToggleView from params and RemoteConfigReader from factory.
     */
    override fun invoke(
        factory: Scope,
        params: DefinitionParameters
    ) = RemoteConfigPresenter3(
        params.component1<ToggleView>(),
        factory.get(
            RemoteConfigReader::class, null, null
        )
    )
}
