package app.di

import app.presenter.OutageSmsPresenter
import org.koin.core.scope.Scope
import app.parameters.a_2

/**
 * Has a single scope lookup, whose type is inferred from the supportUseCase parameter.
 */
object SingleInterfaceFactory : Function2<Scope, a_2, OutageSmsPresenter> {
    override fun invoke(p1: Scope, p2: a_2) = OutageSmsPresenter(
        view = p2.a(),
        supportUseCase = p1.get()
    )
}
