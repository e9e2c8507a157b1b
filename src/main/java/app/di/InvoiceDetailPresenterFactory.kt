/*
 * Builds an InvoiceDetailPresenter for Koin from an EmptyView3 passed in by the caller and an
 * InvoiceViewModel resolved from the scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.InvoiceDetailPresenter
import app.presenter2.EmptyView3
import app.usecase.InvoiceViewModel
import kotlin.jvm.internal.Lambda

object InvoiceDetailPresenterFactory : Function2<Scope, DefinitionParameters, InvoiceDetailPresenter>,
    Lambda<InvoiceDetailPresenter>(2) {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): InvoiceDetailPresenter {
        // The cast throws unless parameters.component1() is an EmptyView3. The view model is
        // looked up by class with no qualifier.
        return InvoiceDetailPresenter(
            (parameters.component1() as EmptyView3),
            factory.get(InvoiceViewModel::class, null, null)
        )
    }
}
