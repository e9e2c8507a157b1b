/*
 * Builds a SupportVideoPresenter for Koin from the requester's first parameter plus two
 * dependencies the scope resolves by constructor type, in argument order.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SupportVideoPresenter

object CoreAnalyticsFactory : Function2<Scope, DefinitionParameters, SupportVideoPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): SupportVideoPresenter {
        return SupportVideoPresenter(params.component1(),
            factory.get(), factory.get())
    }
}
