package app.di

import app.presenter.UserPresenter2
import app.presenter2.AuthView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WalletDefinition : Function2<Scope, DefinitionParameters, UserPresenter2> {

    override fun invoke(scope: Scope, params: DefinitionParameters): UserPresenter2 {
        val (view: AuthView) = params

        // A null qualifier resolves the unqualified binding, the same as scope.get().
        return UserPresenter2(view, scope.get(null))
    }
}
