/*
 * Supplies Koin with InvoiceAddressPresenter instances: the class matches Koin's definition shape,
 * a Scope plus DefinitionParameters, so it can stand where a definition lambda is expected, and
 * internal visibility keeps it inside this module.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.presenter.InvoiceAddressPresenter
import app.usecase.FinancialUseCase
import app.usecase.InvoiceViewModel
import app.usecase.ProtocolInformationUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

/**
 * Builds InvoiceAddressPresenter from the caller's offer listener, passing InvoiceViewModel as
 * invoiceSessionViewModel, plus FinancialUseCase, ProtocolInformationUseCase and
 * FirebaseAnalyticsService.
 */
internal class InvestmentAnalyticsFactory : Function2<Scope, DefinitionParameters, InvoiceAddressPresenter> {
    /**
     * InvoiceViewModel is bound by name to invoiceDetailUseCase; every lookup passes no qualifier
     * and no parameters, so each resolves the unqualified definition of its type.
     */
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters,
    ): InvoiceAddressPresenter =
        InvoiceAddressPresenter(
            view =
                parameters.component1(),
            invoiceDetailUseCase =
                factory.get(InvoiceViewModel::class, null, null),
            financialUseCase =
                factory.get(FinancialUseCase::class, null, null),
            protocolUseCase =
                factory.get(ProtocolInformationUseCase::class, null, null),
            firebaseAnalyticsService =
                factory.get(FirebaseAnalyticsService::class, null, null),
        )
}
