package app.di

import org.koin.core.scope.Scope
import app.presenter.ClubCategoryPresenter

object ProfileServiceDefinition : Function2<Scope, yn.a_2, ClubCategoryPresenter> {

    override fun invoke(

        scope: Scope,
        params: yn.a_2
    ): ClubCategoryPresenter =

        // first definition parameter, then the analytics service
        ClubCategoryPresenter(params.a(), scope.get())
}
