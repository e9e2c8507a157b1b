package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.DetailPresenter

/**
 * DetailPresenter needs only params.component1(); no scope lookup is made.
 */
object QueryFactory : Function2<Scope, DefinitionParameters, DetailPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): DetailPresenter {
        return DetailPresenter(params.component1())
    }
}
