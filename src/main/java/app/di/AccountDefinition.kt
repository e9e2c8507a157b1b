/*
 * Builds a HomeCardPresenter from a caller-supplied AccountRepository and two dependencies looked
 * up in the Koin scope.
 */
package app.di

import app.presenter.HomeCardPresenter
import app.presenter2.AccountRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AccountDefinition : Function2<Scope, DefinitionParameters, HomeCardPresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeCardPresenter {
        // Throws unless the first parameter is an AccountRepository.
        val (view: AccountRepository) = params
        return HomeCardPresenter(view, scope.get(), scope.get())
    }

}
