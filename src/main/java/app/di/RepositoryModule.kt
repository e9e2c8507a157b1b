/*
 * Registers the app's data-layer repositories with Koin so that callers can ask for an API
 * interface and receive a concrete repository. Each definition builds its repository from
 * constructor arguments that Koin resolves when the repository is requested. A plain get()
 * resolves by the parameter's type, and get(named(...)) selects the definition registered under
 * that exact string. The bind suffix also registers each repository under the interface callers
 * inject. All these definitions and qualifiers must be registered in the running Koin context, or
 * resolution throws when that type is first requested.
 */
package app.di

import app.api.ClubPartnersService
import app.api.ConfigFlags
import app.api.ContactInformationManager
import app.api.ContractRepository as ContractService
import app.api.CrossPlatformTokenPrivateService
import app.api.CrossPlatformTokenService
import app.api.EasterEggService
import app.api.FeatureCheckService
import app.api.ForceUpdateService
import app.api.GraphQueryApi
import app.api.InvoiceService
import app.api.NotificationCenterService
import app.api.OptionsQueryApi
import app.api.OrderScheduleService
import app.api.PaymentBudgetService
import app.api.PaymentMethodService
import app.api.ProtocolAccessService
import app.api.ScheduleValidationService
import app.api.SignaturesService
import app.api.SmsProtocolService
import app.api.SsoTokenService
import app.api.SupportServiceApi
import app.api.TokenContactService
import app.api.TokenEnabledStore
import app.api.TokenSmsService
import app.api.TokenStore
import app.api.TokenValidateService
import app.api.TwoFactorTokenService
import app.api.UserAuthService
import app.api.UserContactStore
import app.api.UserCredentialStore
import app.auth.signature.SignatureAuthenticationRepository
import app.auth.signature.SignatureAuthenticationService
import app.data.AuthRepository
import app.data.BillRepositoryImpl
import app.data.CampaignRepositoryImpl
import app.data.ClubPartnersRepository
import app.data.ContractRepository
import app.data.CredentialRepositoryImpl
import app.data.CrossPlatformTokenAaRepositoryImpl
import app.data.CrossPlatformTokenRepositoryImpl
import app.data.ForceUpdateRepositoryImpl
import app.data.FunctionalityPermissionRepositoryImpl
import app.data.InvoiceRepository
import app.data.NotificationCenterRepositoryImpl
import app.data.OrderRepositoryImpl
import app.data.PaymentMethodRepositoryImpl
import app.data.ProtocolAccessRepositoryImpl
import app.data.ProtocolEmailRepositoryImpl
import app.data.RemoteConfigProvider
import app.data.ScheduleRepository
import app.data.SsoTokenRepository
import app.data.SupportRepository
import app.data.TokenEnabledRepositoryImpl
import app.data.TokenListRepositoryImpl
import app.data.TokenRepositoryImpl
import app.data.TokenSmsRepositoryImpl
import app.data.TokenValidateRepositoryImpl
import app.data.TwoFactorTokenRepositoryImpl
import app.data.UserDataStore
import app.data.UserRepositoryImpl
import app.dialog2.FingerprintHelper
import app.graphql.GraphQlRepositoryImpl
import app.signatures.RemoteSignaturesRepository
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The module block registers definitions when appModule is built, but no factory lambda runs until
 * its type is requested.
 */
object RepositoryModule {
    // Every definition is a factory, so each injection gets a new instance.
    val appModule = module {
        // Resolves by the concrete ClubPartnersRepository type and by the ClubPartnersService its
        // callers ask for.
        factory { ClubPartnersRepository() } bind ClubPartnersService::class

        // Qualifiers apply by argument position, so the first and third arguments take named
        // clients and the second resolves by type alone; reordering the constructor's parameters
        // would route a named client to the wrong slot.
        factory {
            BillRepositoryImpl(
                get(named("private_bill_summary_api")),
                get(),
                get(named("private-bill-management-api"))
            )
        } bind PaymentBudgetService::class

        // Only the second argument is qualified, and callers reach this repository through
        // ScheduleValidationService.
        factory { ScheduleRepository(get(), get(named("private_schedule_api"))) } bind ScheduleValidationService::class

        // "mcm-api" is also passed to TwoFactorTokenRepositoryImpl, so both MCM repositories are wired
        // to the same named qualifier (SsoTokenService and TwoFactorApi under it).
        factory { SsoTokenRepository(get(named("mcm-api")), get(), get()) } bind SsoTokenService::class

        // Uses "cross_platform_token" and is bound to the private interface, while the repository
        // below uses the "_aa" client and is bound to the non-private one.
        factory {
            CrossPlatformTokenRepositoryImpl(get(named("cross_platform_token")), get())
        } bind CrossPlatformTokenPrivateService::class

        // The "cross_platform_token_aa" qualifier is also the ninth argument of AuthRepository, so
        // both resolve the same named definition.
        factory {
            CrossPlatformTokenAaRepositoryImpl(get(named("cross_platform_token_aa")), get())
        } bind CrossPlatformTokenService::class

        factory { OrderRepositoryImpl(get(), get(named("private_order_api"))) } bind OrderScheduleService::class

        // Of the nine arguments only the fifth and ninth are qualified, and the other seven
        // resolve by their parameter types.
        factory {
            AuthRepository(
                get(),
                get(),
                get(),
                get(),
                get(named("non-private-auth-provider-apigee")),
                get(),
                get(),
                get(),
                get(named("cross_platform_token_aa"))
            )
        } bind UserAuthService::class

        // Two unqualified dependencies, exposed to callers as ConfigFlags.
        factory { RemoteConfigProvider(get(), get()) } bind ConfigFlags::class

        // The last two arguments are qualified, and "private-base-api-gee" is also passed to
        // ContractRepository below.
        factory {
            UserRepositoryImpl(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(named("private-user-api")),
                get(named("private-base-api-gee"))
            )
        } bind ContactInformationManager::class

        // Four arguments, all resolved by type.
        factory { CredentialRepositoryImpl(get(), get(), get(), get()) } bind UserCredentialStore::class

        // Injected through UserContactStore.
        factory { UserDataStore(get(), get()) } bind UserContactStore::class

        // Both subscription repositories take the same qualifier, so they reach the same named
        // clients (SignatureApi and SignatureListApi are both bound under it).
        factory {
            SignatureAuthenticationRepository(get(), get(named("private-my-subscription-auth-token-apigee")))
        } bind SignatureAuthenticationService::class

        // Unlike SignatureAuthenticationRepository, this takes a third unqualified dependency
        // after the named client.
        factory {
            RemoteSignaturesRepository(get(), get(named("private-my-subscription-auth-token-apigee")), get())
        } bind SignaturesService::class

        // This is the app.data ContractRepository; the app.api type of the same simple name is
        // imported as ContractService, which lets both appear in this file.
        factory {
            // The sixth, seventh and eighth arguments each take a different named client.
            ContractRepository(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(named("private-base-no-private-api-gee")),
                get(named("private-base-api-gee")),
                get(named("private_bff_api"))
            )
        } bind ContractService::class

        // Shares "private-account-management-api" and "private-payment-methods-api" with
        // InvoiceRepository, so a new instance of each qualified definition is resolved for each
        // repository.
        factory {
            PaymentMethodRepositoryImpl(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(named("private-account-management-api")),
                get(),
                get(named("private-payment-methods-api"))
            )
        } bind PaymentMethodService::class

        // Thirteen arguments, with named clients at positions 6, 8, 9, 10, 11 and 12; the rest
        // resolve by type.
        factory {
            InvoiceRepository(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(named("private-payment-methods-api")),
                get(),
                get(named("private-payment-promise")),
                get(named("private-account-management-api")),
                get(named("private-customer-bill-api")),
                get(named("private-dashboard-bill-api")),
                get(named("private-resource-ordering-api")),
                get()
            )
        } bind InvoiceService::class

        // Twenty arguments, with only the 15th, 16th, 19th and 20th qualified. If two unqualified
        // parameters share a type, both receive the same definition.
        factory {
            SupportRepository(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(named("private-tech-apigee")),
                get(named("private-broadband-cap-api")),
                get(),
                get(),
                get(named("private-tech-camel-case-apigee")),
                get(named("private-tech-without-interceptor-apigee"))
            )
        } bind SupportServiceApi::class

        // Three arguments, and only the last is named.
        factory {
            // Shares the "non-private-auth-provider-apigee" qualifier with AuthRepository.
            ForceUpdateRepositoryImpl(get(), get(), get(named("non-private-auth-provider-apigee")))
        } bind ForceUpdateService::class

        // Has no bind, so consumers must request FingerprintHelper itself.
        factory { FingerprintHelper(get(), get()) }

        // The third argument is the "base-api" client.
        factory {
            NotificationCenterRepositoryImpl(get(), get(), get(named("base-api")))
        } bind NotificationCenterService::class

        // Four arguments, the last qualified, and callers reach this repository through
        // EasterEggService.
        factory {
            CampaignRepositoryImpl(get(), get(), get(), get(named("private-residential-api")))
        } bind EasterEggService::class

        // Chained binds register this definition under three types: GraphQlRepositoryImpl,
        // GraphQueryApi and OptionsQueryApi.
        factory { GraphQlRepositoryImpl(get()) } bind GraphQueryApi::class bind OptionsQueryApi::class

        factory { TwoFactorTokenRepositoryImpl(get(named("mcm-api")), get()) } bind TwoFactorTokenService::class

        // This and the three token repositories below follow one pattern: one named client
        // followed by one dependency resolved by type.
        factory {
            FunctionalityPermissionRepositoryImpl(get(named("funcionality-permission-ping")), get())
        } bind FeatureCheckService::class

        factory {
            TokenSmsRepositoryImpl(get(named("private-claro-token-sms-ping")), get())
        } bind TokenSmsService::class

        factory {
            TokenListRepositoryImpl(get(named("private-claro-token-list-ping")), get())
        } bind TokenContactService::class

        factory {
            TokenValidateRepositoryImpl(get(named("private-claro-token-validate-ping")), get())
        } bind TokenValidateService::class

        // Both arguments resolve by type, with no named client.
        factory { TokenEnabledRepositoryImpl(get(), get()) } bind TokenEnabledStore::class

        // Three arguments, all resolved by type.
        factory { TokenRepositoryImpl(get(), get(), get()) } bind TokenStore::class

        // The named client comes first, followed by three dependencies resolved by type.
        factory {
            ProtocolAccessRepositoryImpl(get(named("private-protocol-access-generate")), get(), get(), get())
        } bind ProtocolAccessService::class

        // Has a single argument, the named send-email client, and is exposed as
        // SmsProtocolService.
        factory {
            ProtocolEmailRepositoryImpl(get(named("private-protocol-access-send-email")))
        } bind SmsProtocolService::class
    }
}
