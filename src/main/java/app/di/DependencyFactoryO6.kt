package app.di

import app.presenter.InvoiceDetailPresenter
import app.presenter2.EmptyView3
import app.usecase.InvoiceViewModel
import kotlin.jvm.internal.Lambda

object DependencyFactoryO6 : Function2<bo.a_2, yn.a_2, InvoiceDetailPresenter>,
    Lambda<InvoiceDetailPresenter>(2) {
    override fun invoke(factory: bo.a_2, parameters: yn.a_2): InvoiceDetailPresenter {
        // The view must be an EmptyView3, or the cast throws. InvoiceViewModel is requested by its
        // class.
        return InvoiceDetailPresenter(
            (parameters.a() as EmptyView3),
            factory.e(InvoiceViewModel::class, null, null)
        )
    }
}
