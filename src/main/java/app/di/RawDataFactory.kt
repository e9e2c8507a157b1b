package app.di

import org.koin.core.scope.Scope
import app.presenter.ActionPresenter
import app.parameters.a_2

/**
 * Needs nothing from the scope; only params.a() feeds ActionPresenter.
 */
object RawDataFactory : Function2<Scope, a_2, ActionPresenter> {
    override fun invoke(factory: Scope, params: a_2): ActionPresenter {
        return ActionPresenter(params.a())
    }
}
