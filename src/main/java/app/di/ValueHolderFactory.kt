package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.InvoiceAddressPresenter4

/**
 * InvoiceAddressPresenter4 gets params.component1() plus one dependency resolved by type.
 */
object ValueHolderFactory : Function2<Scope, DefinitionParameters, InvoiceAddressPresenter4> {
    override fun invoke(factory: Scope, params: DefinitionParameters): InvoiceAddressPresenter4 {
        return InvoiceAddressPresenter4(params.component1(), factory.get())
    }
}
