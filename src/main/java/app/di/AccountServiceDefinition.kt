/*
 * Builds a DataConsumptionPresenter for Koin from the first definition parameter plus eight
 * arguments resolved from the requesting scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.DataConsumptionPresenter

internal object AccountServiceDefinition : Function2<Scope, DefinitionParameters, DataConsumptionPresenter> {

    /**
     * Each scope.get() infers its type from its constructor slot, so reordering the arguments
     * changes what is looked up.
     */
    override fun invoke(

        scope: Scope,
        params: DefinitionParameters
    ): DataConsumptionPresenter =

        DataConsumptionPresenter(
            params.component1(), // first definition parameter
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
