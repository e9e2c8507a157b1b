package app.di

import app.data.AuthRepository
import app.api.BillRepository
import app.data.CampaignRepository
import app.api.ClubPartnersRepository
import app.api.ContractRepository
import app.api.CredentialRepository
import app.api.CrossPlatformTokenAaRepository
import app.data.CrossPlatformTokenRepository
import app.api.CustomerRepository
import app.data.ForceUpdateRepository
import app.api.FunctionalityPermissionRepository
import app.api.GraphQlRepository
import app.api.McmContentRepository
import app.api.McmRepository
import app.data.NotificationCenterRepository
import app.api.OffersRepository
import app.api.OrderRepository
import app.api.PaymentMethodRepository
import app.data.PaymentRepository
import app.data.ProtocolAccessRepository
import app.api.ProtocolEmailRepository
import app.api.RemoteConfigRepository
import app.data.ScheduleRepository
import app.api.SessionFlagsRepository
import app.api.SessionInfoRepository
import app.api.SessionStateRepository
import app.api.StaticContentRepository
import app.api.SubscriptionAuthRepository
import app.api.TechnicalRepository
import app.api.TokenEnabledRepository
import app.api.TokenListRepository
import app.api.TokenPreferencesRepository
import app.api.TokenSmsRepository
import app.api.TokenValidateRepository
import app.api.UserContactStore
import app.api.UserRepository
import app.data.AuthRepositoryImpl
import app.data.BillRepositoryImpl
import app.data.CampaignRepositoryImpl
import app.data.ContractRepositoryImpl
import app.data.CredentialRepositoryImpl
import app.data.CrossPlatformTokenAaRepositoryImpl
import app.data.CrossPlatformTokenRepositoryImpl
import app.data.CustomerRepositoryImpl
import app.data.ForceUpdateRepositoryImpl
import app.data.FunctionalityPermissionRepositoryImpl
import app.data.McmContentRepositoryImpl
import app.data.McmRepositoryImpl
import app.data.NotificationCenterRepositoryImpl
import app.data.OffersRepositoryImpl
import app.data.OrderRepositoryImpl
import app.data.PaymentMethodRepositoryImpl
import app.data.PaymentRepositoryImpl
import app.data.ProtocolAccessRepositoryImpl
import app.data.ProtocolEmailRepositoryImpl
import app.data.RemoteConfigRepositoryImpl
import app.data.ScheduleRepositoryImpl
import app.data.SessionFlagsRepositoryImpl
import app.data.SessionInfoRepositoryImpl
import app.data.SessionStateRepositoryImpl
import app.data.StaticContentRepositoryImpl
import app.data.TechnicalRepositoryImpl
import app.data.TokenEnabledRepositoryImpl
import app.data.TokenListRepositoryImpl
import app.data.TokenPreferencesRepositoryImpl
import app.data.TokenSmsRepositoryImpl
import app.data.TokenValidateRepositoryImpl
import app.data.UserDataStore
import app.data.UserRepositoryImpl
import app.graphql.GraphQlRepositoryImpl
import app.dialog2.FingerprintHelper
import app.subscription.SubscriptionAuthDataSource
import app.subscription.SubscriptionAuthRepositoryImpl
import app.subscriptiontoken.SubscriptionTokenRepository
import app.subscriptiontoken.SubscriptionTokenRepositoryImpl
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

// Every definition is a factory, so each injection gets a new instance.
val appModule = module {
    // Has no bind, so it resolves only by the concrete ClubPartnersRepository type.
    factory { ClubPartnersRepository(get(), get(named("private-claro-clube-api"))) }

    // Qualifier strings must equal the name of their declaring definition character for character.
    // This module mixes hyphens and underscores, as in "private_bill_summary_api" next to
    // "private-bill-management-api". Koin reports a mismatch only when it resolves the definition,
    // at injection time, not when the module loads.
    factory {
        BillRepositoryImpl(
            get(named("private_bill_summary_api")),
            get(),
            get(named("private-bill-management-api")),
            get(named("private-customer-bill-api"))
        )
    } bind BillRepository::class

    factory { ScheduleRepositoryImpl(get(), get(named("private_schedule_api"))) } bind ScheduleRepository::class

    factory { OffersRepositoryImpl(get(named("private_offers_api")), get(), get()) } bind OffersRepository::class

    // "mcm-api" is also passed to McmContentRepositoryImpl, so both MCM repositories are wired to
    // the same named definition.
    factory { McmRepositoryImpl(get(named("mcm-api")), get()) } bind McmRepository::class

    factory {
        CrossPlatformTokenRepositoryImpl(get(named("cross_platform_token")), get())
    } bind CrossPlatformTokenRepository::class

    factory {
        CrossPlatformTokenAaRepositoryImpl(get(named("cross_platform_token_aa")), get())
    } bind CrossPlatformTokenAaRepository::class

    factory { OrderRepositoryImpl(get(), get(named("private_order_api"))) } bind OrderRepository::class

    // Takes no dependencies, so it never fails resolution.
    factory { StaticContentRepositoryImpl() } bind StaticContentRepository::class

    // The last argument reuses the "cross_platform_token_aa" qualifier that
    // CrossPlatformTokenAaRepositoryImpl also receives.
    factory {
        AuthRepositoryImpl(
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
    } bind AuthRepository::class

    factory { RemoteConfigRepositoryImpl(get(), get()) } bind RemoteConfigRepository::class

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
    } bind UserRepository::class

    factory { CredentialRepositoryImpl(get(), get(), get(), get()) } bind CredentialRepository::class

    // UserDataStore is exposed under the UserContactStore interface. Through bind it stays
    // resolvable by its own class as well.
    factory { UserDataStore(get(), get()) } bind UserContactStore::class

    // SubscriptionAuthDataSource is built inline rather than declared as its own definition. It
    // cannot be injected elsewhere, and every SubscriptionAuthRepositoryImpl gets a new data
    // source of its own.
    factory {
        SubscriptionAuthRepositoryImpl(
            SubscriptionAuthDataSource(
                get(),
                get(named("private-my-subscription-auth-token-apigee")),
                get()
            )
        )
    } bind SubscriptionAuthRepository::class

    factory {
        // Takes the same qualifier as the data source above, so both subscription repositories
        // reach the same named dependency.
        SubscriptionTokenRepositoryImpl(get(), get(named("private-my-subscription-auth-token-apigee")))
    } bind SubscriptionTokenRepository::class

    factory {
        ContractRepositoryImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(named("private-base-no-private-api-gee")),
            get(named("private-base-api-gee")),
            get(named("private_bff_api"))
        )
    } bind ContractRepository::class

    factory { SessionInfoRepositoryImpl(get()) } bind SessionInfoRepository::class

    factory { SessionStateRepositoryImpl(get()) } bind SessionStateRepository::class

    factory { CustomerRepositoryImpl(get(), get(), get()) } bind CustomerRepository::class

    factory {
        PaymentMethodRepositoryImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(named("private-account-management-api")),
            get(),
            get(named("private-payment-methods-api")),
            get()
        )
    } bind PaymentMethodRepository::class

    // Named and unnamed arguments are interleaved. Each named get() must stay in the slot of the
    // constructor parameter it is meant for.
    factory {
        PaymentRepositoryImpl(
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
    } bind PaymentRepository::class

    // Arguments are matched to constructor parameters by position. Unnamed get() calls resolve by
    // parameter type, so where several parameters share a type only the named qualifiers tell them
    // apart. Moving a named get() into another slot can still compile while handing the wrong
    // client to a parameter.
    factory {
        TechnicalRepositoryImpl(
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
    } bind TechnicalRepository::class

    factory {
        // Shares the "non-private-auth-provider-apigee" qualifier with AuthRepositoryImpl.
        ForceUpdateRepositoryImpl(get(), get(), get(named("non-private-auth-provider-apigee")))
    } bind ForceUpdateRepository::class

    factory { SessionFlagsRepositoryImpl(get()) } bind SessionFlagsRepository::class

    // Also unbound, so consumers must request FingerprintHelper itself.
    factory { FingerprintHelper(get(), get()) }

    factory {
        NotificationCenterRepositoryImpl(get(), get(), get(), get(named("base-api")))
    } bind NotificationCenterRepository::class

    factory {
        CampaignRepositoryImpl(get(), get(), get(), get(named("private-residential-api")))
    } bind CampaignRepository::class

    factory { GraphQlRepositoryImpl(get()) } bind GraphQlRepository::class

    factory { McmContentRepositoryImpl(get(named("mcm-api")), get(), get()) } bind McmContentRepository::class

    // The qualifier is used exactly as spelled and must equal the declaring definition's name.
    factory {
        FunctionalityPermissionRepositoryImpl(get(named("funcionality-permission-ping")), get())
    } bind FunctionalityPermissionRepository::class

    factory {
        TokenSmsRepositoryImpl(get(named("private-claro-token-sms-ping")), get())
    } bind TokenSmsRepository::class

    factory {
        TokenListRepositoryImpl(get(named("private-claro-token-list-ping")), get())
    } bind TokenListRepository::class

    factory {
        TokenValidateRepositoryImpl(get(named("private-claro-token-validate-ping")), get())
    } bind TokenValidateRepository::class

    factory { TokenEnabledRepositoryImpl(get(), get(), get()) } bind TokenEnabledRepository::class

    factory { TokenPreferencesRepositoryImpl(get(), get()) } bind TokenPreferencesRepository::class

    factory {
        ProtocolAccessRepositoryImpl(get(named("private-protocol-access-generate")), get(), get())
    } bind ProtocolAccessRepository::class

    factory {
        ProtocolEmailRepositoryImpl(get(named("private-protocol-access-send-email")))
    } bind ProtocolEmailRepository::class
}
