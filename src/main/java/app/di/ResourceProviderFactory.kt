/*
 * Builds an AccountSelectorPresenter from the caller's AccountSelectorView, a
 * UserCredentialUseCase and Android Resources, the last two resolved from the scope.
 */
package app.di

import app.presenter2.AccountSelectorView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import android.content.res.Resources
import app.presenter.AccountSelectorPresenter
import app.usecase.UserCredentialUseCase

internal object ResourceProviderFactory : Function2<Scope, DefinitionParameters, AccountSelectorPresenter> {

    /**
     * Resources is an Android framework type, so the scope must have a Resources definition
     * registered.
     */
    override fun invoke(
        factory: Scope,
        params: DefinitionParameters
    ) = AccountSelectorPresenter(
        params.component1<AccountSelectorView>(), factory.get(
            UserCredentialUseCase::class, null, null
        ), factory.get(Resources::class, null, null)
    )
}
