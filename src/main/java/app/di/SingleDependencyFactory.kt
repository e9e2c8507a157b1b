package app.di

import app.presenter.ResearchPresenter
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * Takes nothing from the scope; the presenter is built from p2 alone.
 */
object SingleDependencyFactory : Function2<Scope, a_2, ResearchPresenter> {
    override fun invoke(p1: Scope, p2: a_2) = ResearchPresenter(p2.a())
}
