/*
 * Builds an RsvpPresenter from a passed RsvpView and two dependencies resolved from the Koin
 * scope.
 */
package app.di

import app.presenter.RsvpPresenter
import app.presenter2.RsvpView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PaymentDefinition : Function2<Scope, DefinitionParameters, RsvpPresenter> {

    override fun invoke(scope: Scope, params: DefinitionParameters): RsvpPresenter {
        // Fails unless index 0 is an RsvpView.
        val (view: RsvpView) = params
        return RsvpPresenter(view, scope.get(), scope.get())
    }
}
