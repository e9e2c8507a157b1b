package app.di

import org.koin.core.scope.Scope
import app.presenter.SupportPresenter3
import app.parameters.a_2

/**
 * SupportPresenter3 takes params.a() and one scope dependency inferred by type.
 */
object ReportingFactory : Function2<Scope, a_2, SupportPresenter3> {
    override fun invoke(factory: Scope, params: a_2): SupportPresenter3 {
        return SupportPresenter3(params.a(), factory.get())
    }
}
