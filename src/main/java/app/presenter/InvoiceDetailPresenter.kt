/*
 * Declares a presenter that pairs an EmptyView3 view with an InvoiceViewModel.
 */
package app.presenter

import app.presenter2.EmptyBannerView
import app.presenter2.EmptyView3
import app.usecase.InvoiceViewModel

class InvoiceDetailPresenter(private val view: EmptyView3, private val invoiceDetailUseCase: InvoiceViewModel) : BasePresenter(), EmptyBannerView
