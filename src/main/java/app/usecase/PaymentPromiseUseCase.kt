/*
 * Holds an InvoiceService as a public field over KoinScopedBase.
 */
package app.usecase

import app.api.InvoiceService

internal open class PaymentPromiseUseCase(val invoiceRepository: InvoiceService) : KoinScopedBase()
