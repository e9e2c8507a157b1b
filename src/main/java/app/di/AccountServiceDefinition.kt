package app.di

import org.koin.core.scope.Scope
import app.presenter.DataConsumptionPresenter

/**
 * Eight more dependencies come from the scope, each looked up by the type of its constructor
 * parameter.
 */
object AccountServiceDefinition : Function2<Scope, yn.a_2, DataConsumptionPresenter> {

    override fun invoke(

        scope: Scope,
        params: yn.a_2
    ): DataConsumptionPresenter =

        DataConsumptionPresenter(
            params.a(), // first definition parameter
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
