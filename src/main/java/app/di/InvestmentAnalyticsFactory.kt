package app.di

import app.presenter.InvoiceAddressPresenter
import app.usecase.InvoiceUseCase3
import app.usecase.InvoiceViewModel
import app.usecase.ProtocolInformationUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Builds InvoiceAddressPresenter from the caller's offer listener, passing InvoiceViewModel as
 * invoiceSessionViewModel, plus InvoiceUseCase3, ProtocolInformationUseCase and
 * FirebaseAnalyticsService.
 */
class InvestmentAnalyticsFactory : Function2<bo.a_2, yn.a_2, InvoiceAddressPresenter> {
    override fun invoke(
        factory: bo.a_2,
        parameters: yn.a_2,
    ): InvoiceAddressPresenter =
        InvoiceAddressPresenter(
            offerListener =
                parameters.a(),
            invoiceSessionViewModel =
                factory.e(InvoiceViewModel::class, null, null),
            invoiceUseCase =
                factory.e(InvoiceUseCase3::class, null, null),
            protocolInformationUseCase =
                factory.e(ProtocolInformationUseCase::class, null, null),
            firebaseAnalyticsService =
                factory.e(FirebaseAnalyticsService::class, null, null),
        )
}
