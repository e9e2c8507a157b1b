package app.di

import org.koin.core.scope.Scope
import app.presenter.InvoiceAddressPresenter4
import app.parameters.a_2

/**
 * InvoiceAddressPresenter4 gets params.a() plus one dependency resolved by type.
 */
object ValueHolderFactory : Function2<Scope, a_2, InvoiceAddressPresenter4> {
    override fun invoke(factory: Scope, params: a_2): InvoiceAddressPresenter4 {
        return InvoiceAddressPresenter4(params.a(), factory.get())
    }
}
