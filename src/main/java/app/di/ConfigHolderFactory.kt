package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.ViewOnlyPresenter

/**
 * No scope lookups; ViewOnlyPresenter is built from params.component1() alone.
 */
object ConfigHolderFactory : Function2<Scope, DefinitionParameters, ViewOnlyPresenter> {
    override fun invoke(factory: Scope, params: DefinitionParameters): ViewOnlyPresenter {
        return ViewOnlyPresenter(params.component1())
    }
}
