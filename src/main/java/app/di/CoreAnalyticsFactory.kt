package app.di

import org.koin.core.scope.Scope
import app.presenter.SupportVideoPresenter
import app.parameters.a_2

/**
 * Builds SupportVideoPresenter; each get() infers its type from the constructor parameter it
 * fills.
 */
object CoreAnalyticsFactory : Function2<Scope, a_2, SupportVideoPresenter> {
    override fun invoke(factory: Scope, params: a_2): SupportVideoPresenter {
        return SupportVideoPresenter(params.a(),
            factory.get(), factory.get())
    }
}
