/*
 * Builds a ScreenClosePresenter solely from the PromoRepository passed as the first definition
 * parameter.
 */
package app.di

import app.presenter.ScreenClosePresenter
import app.presenter2.PromoRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PromoDefinition : Function2<Scope, DefinitionParameters, ScreenClosePresenter> {

    override fun invoke(scope: Scope, params: DefinitionParameters): ScreenClosePresenter {
        // Any parameters after the first are ignored.
        val (view: PromoRepository) = params
        return ScreenClosePresenter(view)
    }
}
