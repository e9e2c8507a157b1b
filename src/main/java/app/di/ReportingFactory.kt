package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.SupportPresenter3

/**
 * SupportPresenter3 takes params.component1() and one scope dependency inferred by type.
 */
object ReportingFactory : Function2<Scope, DefinitionParameters, SupportPresenter3> {
    override fun invoke(factory: Scope, params: DefinitionParameters): SupportPresenter3 {
        return SupportPresenter3(params.component1(), factory.get())
    }
}
