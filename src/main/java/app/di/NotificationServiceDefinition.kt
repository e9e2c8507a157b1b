package app.di

import org.koin.core.scope.Scope
import app.presenter.TechnicalVisitCsatPresenter

/**
 * Four scope lookups follow, each resolved by its constructor parameter's type, throwing if
 * unbound.
 */
object NotificationServiceDefinition : Function2<Scope, yn.a_2, TechnicalVisitCsatPresenter> {

    override fun invoke(

        scope: Scope,
        params: yn.a_2
    ): TechnicalVisitCsatPresenter =

        TechnicalVisitCsatPresenter(
            params.a(), // first definition parameter
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
