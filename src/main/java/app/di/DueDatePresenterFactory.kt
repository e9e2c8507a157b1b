/*
 * Makes a DueDatePresenter around the LabelView supplied as the first definition parameter;
 * nothing is read from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.DueDatePresenter
import app.presenter2.LabelView

internal object DueDatePresenterFactory : Function2<Scope, DefinitionParameters, DueDatePresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters) =
        DueDatePresenter(
            params.component1<LabelView>()
        )
}
