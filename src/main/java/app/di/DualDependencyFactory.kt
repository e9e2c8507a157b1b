package app.di

import app.presenter.TechnicalVisitPresenter2
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * The view comes from p2, while interactor and remoteConfigReader resolve from p1 by inferred
 * type.
 */
object DualDependencyFactory : Function2<Scope, a_2, TechnicalVisitPresenter2> {
    override fun invoke(p1: Scope, p2: a_2) = TechnicalVisitPresenter2(
        view = p2.a(),
        interactor = p1.get(),
        remoteConfigReader = p1.get()
    )
}
