package app.di

import org.koin.core.scope.Scope
import app.presenter.ViewOnlyPresenter
import app.parameters.a_2

/**
 * No scope lookups; ViewOnlyPresenter is built from params.a() alone.
 */
object ConfigHolderFactory : Function2<Scope, a_2, ViewOnlyPresenter> {
    override fun invoke(factory: Scope, params: a_2): ViewOnlyPresenter {
        return ViewOnlyPresenter(params.a())
    }
}
