/*
 * Builds a CsatSurveyPresenter from a passed CsatQuestionView and four dependencies looked up in
 * the Koin scope.
 */
package app.di

import app.presenter.CsatSurveyPresenter
import app.presenter2.CsatQuestionView
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckoutDefinition : Function2<Scope, DefinitionParameters, CsatSurveyPresenter> {

    override fun invoke(scope: Scope, params: DefinitionParameters): CsatSurveyPresenter {
        // Throws unless the first parameter is a CsatQuestionView.
        val (view: CsatQuestionView) = params
        return CsatSurveyPresenter(view, scope.get(), scope.get(), scope.get(), scope.get())
    }

}
