package app.di

import org.koin.core.scope.Scope
import presenter.QcSupportAnalyticsPresenter

/**
 * Three scope lookups follow, each resolved by its constructor parameter's type.
 */
object CartServiceDefinition : Function2<Scope, yn.a_2, QcSupportAnalyticsPresenter> {

    override fun invoke(

        scope: Scope,
        params: yn.a_2
    ): QcSupportAnalyticsPresenter =

        QcSupportAnalyticsPresenter(
            params.a(), // first definition parameter
            scope.get(),
            scope.get(),
            scope.get()
        )
}
