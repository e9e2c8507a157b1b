/*
 * Builds a LoginOptionsPresenter from the caller-supplied ToggleView and the scope's
 * RemoteConfigReader.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.LoginOptionsPresenter
import app.presenter2.ToggleView
import app.usecase.RemoteConfigReader

internal object BalanceStoreFactory :
    Function2<Scope, DefinitionParameters, LoginOptionsPresenter> {
    /**
     * component1 reads the first definition parameter, so the caller must pass the ToggleView
     * first.
     */
    override fun invoke(
        factory: Scope,
        params: DefinitionParameters
    ) = LoginOptionsPresenter(
        params.component1<ToggleView>(),
        factory.get(
            RemoteConfigReader::class, null, null
        )
    )
}
