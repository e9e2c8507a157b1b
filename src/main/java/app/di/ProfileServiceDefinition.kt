/*
 * Builds a ClubCategoryPresenter for Koin from the first definition parameter and one dependency
 * resolved from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ClubCategoryPresenter

object ProfileServiceDefinition : Function2<Scope, DefinitionParameters, ClubCategoryPresenter> {

    /**
     * The lookup's type comes from the second constructor parameter, and a parameterless request
     * fails.
     */
    override fun invoke(

        scope: Scope,
        params: DefinitionParameters
    ): ClubCategoryPresenter =

        // first definition parameter, then the analytics service
        ClubCategoryPresenter(params.component1(), scope.get())
}
