/*
 * Declares a Koin module that tells the container how to build each use case, reader, service and
 * view-model class imported here. Every entry is a factory, so each request for one of these types
 * builds a fresh instance with no caching between requests. Each get() inside a constructor call
 * is resolved from the container at that moment. A missing definition for any argument shows up as
 * a resolution failure only when that type is first requested.
 */
package app.di

import app.usecase.CacheUseCase
import app.usecase.ClubPartnersViewModel
import app.usecase.ConsentUseCase
import app.usecase.FingerprintUseCase
import app.usecase.ForceUpdateUseCase
import app.usecase.InvoiceUseCase
import app.usecase.FinancialUseCase
import app.usecase.InvoiceViewModel
import app.usecase.LoginUseCase
import app.usecase.NotificationUseCase
import app.usecase.OrderUseCase
import app.usecase.PasswordValidationUseCase
import app.usecase.PrivateTokenUseCase
import app.usecase.ProtocolInformationUseCase
import app.usecase.ProtocolUseCase
import app.usecase.RemoteConfigReader
import app.usecase.RepositoryHolder
import app.usecase.ResearchSupportReader
import app.usecase.SendSmsProtocolUseCase
import app.usecase.SignatureUseCase
import app.usecase.SupportUseCase
import app.usecase.TokenContactUseCase
import app.usecase.TokenSdkUseCase
import app.usecase.TokenSmsUseCase
import app.usecase.TokenValidateUseCase
import app.usecase.TwoFactorTokenService
import app.usecase.TwoFactorUseCase
import app.usecase.UniqueTokenUseCase
import app.usecase.UserAccountUseCase
import app.usecase.UserContractUseCase
import app.usecase.UserSessionUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module

object DataModuleProvider {

    /**
     * Building the module only records definitions; no class here is constructed until something
     * asks the container for it.
     */
    val module = module {

        // Each get() infers the wanted type from the constructor parameter in its position, so the
        // number of get() calls must match the constructor's parameter count.
        factory<TwoFactorTokenService> { TwoFactorTokenService(get(), get()) }
        factory<NotificationUseCase> { NotificationUseCase(get()) }
        factory<UniqueTokenUseCase> { UniqueTokenUseCase(get(), get()) }
        factory<TwoFactorUseCase> { TwoFactorUseCase(get()) }
        factory<PrivateTokenUseCase> { PrivateTokenUseCase(get(), get()) }
        factory<ForceUpdateUseCase> { ForceUpdateUseCase(get()) }
        factory<UserContractUseCase> { UserContractUseCase(get(), get(), get(), get()) }
        factory<ConsentUseCase> { ConsentUseCase(get()) }
        factory<RemoteConfigReader> { RemoteConfigReader(get()) }
        factory<TokenValidateUseCase> { TokenValidateUseCase(get()) }
        factory<CacheUseCase> { CacheUseCase(get(), get()) }
        factory<FinancialUseCase> { FinancialUseCase(get()) }
        factory<LoginUseCase> { LoginUseCase(get(), get(), get(), get(), get()) }
        factory<UserSessionUseCase> { UserSessionUseCase(get()) }
        factory<FingerprintUseCase> { FingerprintUseCase(get()) }
        factory<SignatureUseCase> { SignatureUseCase(get()) }
        factory<InvoiceUseCase> { InvoiceUseCase(get(), get(), get()) }
        // This entry is split over lines only for length; its six arguments resolve in order like
        // the single-line entries.
        factory<InvoiceViewModel> {
            InvoiceViewModel(
                get(), get(), get(), get(),
                get(), get()
            )
        }
        // This constructor takes no arguments, so it needs nothing from the container.
        factory<PasswordValidationUseCase> { PasswordValidationUseCase() }
        factory<ProtocolUseCase> { ProtocolUseCase(get()) }
        // If any one of these seven dependencies has no definition, building this type fails at
        // that call.
        factory<SupportUseCase> { SupportUseCase(get(), get(), get(), get(), get(), get(), get()) }
        factory<OrderUseCase> { OrderUseCase(get()) }
        factory<UserAccountUseCase> { UserAccountUseCase(get(), get(), get(), get(), get(), get(), get()) }
        factory<ClubPartnersViewModel> { ClubPartnersViewModel(get()) }
        factory<SendSmsProtocolUseCase> { SendSmsProtocolUseCase(get()) }
        factory<ProtocolInformationUseCase> { ProtocolInformationUseCase(get()) }
        factory<TokenContactUseCase> { TokenContactUseCase(get()) }
        factory<TokenSdkUseCase> { TokenSdkUseCase(get()) }
        factory<ResearchSupportReader> { ResearchSupportReader(get()) }
        // The named qualifier selects the definition registered under "private_offers_api" instead
        // of an unqualified definition of the parameter's type.
        factory<RepositoryHolder> { RepositoryHolder(get(named("private_offers_api"))) }
        factory<TokenSmsUseCase> { TokenSmsUseCase(get()) }
    }
}
