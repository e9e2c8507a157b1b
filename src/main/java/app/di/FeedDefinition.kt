package app.di

import app.presenter.ChangePhonePresenter2
import app.presenter2.ChangeEmailAndPhonesView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedDefinition : Function2<Scope, DefinitionParameters, ChangePhonePresenter2> {

    override fun invoke(scope: Scope, params: DefinitionParameters): ChangePhonePresenter2 {
        val (view: ChangeEmailAndPhonesView) = params

        // Three dependencies come from the scope, typed by the constructor parameters that follow
        // the view.
        return ChangePhonePresenter2(view, scope.get(), scope.get(), scope.get())
    }
}
