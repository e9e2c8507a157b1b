package app.di

import app.presenter.InvoicePresenter
import app.presenter2.ServiceView2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SettingsDefinition : Function2<Scope, DefinitionParameters, InvoicePresenter> {

    override fun invoke(scope: Scope, params: DefinitionParameters): InvoicePresenter {
        val (view: ServiceView2) = params

        // One dependency is resolved from the scope; the rest comes from the caller.
        return InvoicePresenter(view, scope.get())
    }
}
