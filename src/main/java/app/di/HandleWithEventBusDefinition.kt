/*
 * Builds an ExpirationDateListPresenter from the BillListView passed as the first definition
 * parameter and an ExpirationDateUseCase resolved from the scope; the class is internal, so it is
 * visible only inside its module.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ExpirationDateListPresenter
import app.presenter2.BillListView
import app.usecase.ExpirationDateUseCase

internal class HandleWithEventBusDefinition : Function2<Scope, DefinitionParameters, ExpirationDateListPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): ExpirationDateListPresenter {
        return ExpirationDateListPresenter(params.component1<BillListView>(),
            factory.get(ExpirationDateUseCase::class, null, null))
    }
}
