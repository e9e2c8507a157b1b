package app.di

import app.presenter.StatusPresenter
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * StatusPresenter needs nothing from the scope; only p2 is read.
 */
object SingleInstanceFactory : Function2<Scope, a_2, StatusPresenter> {
    override fun invoke(p1: Scope, p2: a_2) = StatusPresenter(p2.a())
}
