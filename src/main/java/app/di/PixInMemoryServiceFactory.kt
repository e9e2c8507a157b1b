/*
 * Assembles an InvoiceDetailPresenter3 from the caller's view and seven collaborators resolved
 * from the scope, ranging from invoice details and session to file handling and an in-memory Pix
 * service.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import app.presenter.InvoiceDetailPresenter3
import org.koin.core.scope.Scope

/**
 * Each get() resolves on its own, so a missing definition for any one dependency stops the
 * presenter from being created.
 */
internal object PixInMemoryServiceFactory: Function2<Scope, DefinitionParameters, InvoiceDetailPresenter3> {
    override fun invoke(p1: Scope, p2: DefinitionParameters) = InvoiceDetailPresenter3(
        view = p2.component1(),
        invoiceDetailUseCase = p1.get(),
        sessionManager = p1.get(),
        userUseCase = p1.get(),
        buildData = p1.get(),
        fileManager = p1.get(),
        remoteConfigUseCase = p1.get(),
        pixInMemoryService = p1.get()
    )
}
