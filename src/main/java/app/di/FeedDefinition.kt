/*
 * Builds a ChangeEmailAndPhonesPresenter from a passed ChangeEmailAndPhonesView and three
 * dependencies resolved from the Koin scope.
 */
package app.di

import app.presenter.ChangeEmailAndPhonesPresenter
import app.presenter2.ChangeEmailAndPhonesView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedDefinition : Function2<Scope, DefinitionParameters, ChangeEmailAndPhonesPresenter> {

    override fun invoke(scope: Scope, params: DefinitionParameters): ChangeEmailAndPhonesPresenter {
        val (view: ChangeEmailAndPhonesView) = params

        // Each scope.get() is typed by its constructor parameter and throws if that type is
        // undefined.
        return ChangeEmailAndPhonesPresenter(view, scope.get(), scope.get(), scope.get())
    }
}
