package app.usecase

import app.api.InvoiceService

/**
 * Only holds the invoice repository as a public property and declares no methods.
 */
internal open class InvoiceUseCase2(val invoiceRepository: InvoiceService) : KoinScopedBase()
