/*
 * Builds a UserContactPresenter from a passed ContractDetailsView and one dependency resolved from
 * the Koin scope.
 */
package app.di

import app.presenter.UserContactPresenter
import app.presenter2.ContractDetailsView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CartDefinition : Function2<Scope, DefinitionParameters, UserContactPresenter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): UserContactPresenter {
        // Fails when index 0 is missing or of another type.
        val (view: ContractDetailsView) = params
        return UserContactPresenter(view, scope.get())
    }

}
