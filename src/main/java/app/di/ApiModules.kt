/*
 * Declares two Koin modules that bind network API interfaces to lazily built singletons, each
 * under a string qualifier. Each binding calls a stateless provider object whose invoke takes a
 * client or factory from the Koin scope and asks it for an implementation of one interface. It
 * passes a base URL, made by parsing ServerConfig.url of a path, and a ServiceType. No provider
 * runs when the modules are declared; each runs on the first request for its type-and-qualifier
 * pair, and that instance is then reused. Several interfaces are bound more than once, so callers
 * must ask with both the type and the qualifier.
 */
package app.di

import app.network3.AddressBillingApi
import app.network3.AppRestClient
import app.network3.AuthProviderApi
import app.network3.AuthServiceClient
import app.network3.AuthenticatedServiceFactory
import app.network3.BaseApi
import app.network3.BillManagementApi
import app.network3.BroadbandConsumptionApi
import app.network3.BudgetApi
import app.network3.CampaignApi
import app.network3.ContactsApi
import app.network3.ContractServiceClient
import app.network3.CrossPlatformTokenService
import app.network3.DashboardApi
import app.network3.DashboardProtocolApi
import app.network3.FunctionalityPermissionService
import app.network3.InvoiceApi
import app.network3.LoyaltyClubApi
import app.network3.MobileSubscriberApi
import app.network3.NotificationApi
import app.network3.OffersApi
import app.network3.OrderApi
import app.network3.OrderScheduleApi
import app.network3.PaymentMethodApi
import app.network3.PaymentPromiseApi
import app.network3.ProtocolEmailApi
import app.network3.ScheduleValidationApi
import app.network3.ServerConfig
import app.network3.ServiceClient
import app.network3.SessionApiClient
import app.network3.SignatureApi
import app.network3.SignatureListApi
import app.network3.SsoTokenService
import app.network3.TechnicianApi
import app.network3.TokenSmsService
import app.network3.TokenValidateService
import app.network3.TwoFactorApi
import app.network3.UniqueTokenAAService
import app.network3.UseCaseServiceFactory
import app.network3.UserService
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Holds the two modules as vals, built when the object is first touched; building a module only
 * records definitions and calls no provider. No type-and-qualifier pair appears twice across the
 * two modules, so loading both together replaces no binding. The qualifiers "mcm-api" and
 * "base-api" each appear in both modules, but on different types, which Koin keys separately.
 */
object ApiModules {
    /**
     * The module a binding sits in is not passed to any client, so it does not pick a ServiceType;
     * this module still has bindings built with ECOMMERCE_PRIVATE_SERVICE and
     * REFRESH_TOKEN_SERVICE.
     */
    val publicModule: Module = module { registerApiDefinitions() }

    /**
     * Most bindings here pass PRIVATE_SERVICE, but some do not: FuncionalityPermissionProvider
     * passes NOT_LOGGED_SERVICE, DigitalTokenAaProvider TOKEN_AA_SERVICE and
     * CustomerContractsContractProvider CONTRACT_SERVICE.
     */
    val privateModule: Module = module { registerPrivateDefinitions() }
}

/**
 * Each provider below has this shape: an object typed as the Koin definition function (Scope,
 * DefinitionParameters) -> T. The named baseUrl followed by a positional class argument compiles
 * only because baseUrl is the first parameter of createService and request. Reordering those
 * parameters would break every call in this file.
 */
private object BladeEcommercePrivateProvider : (Scope, DefinitionParameters) -> ScheduleValidationApi {
    /**
     * Runs on first resolution, not at startup. scope.get makes Koin throw if no
     * AuthenticatedServiceFactory is defined in a loaded module, and toHttpUrl throws
     * IllegalArgumentException if ServerConfig.url returns a string that is not a well-formed http
     * or https URL. The URL in use when this first runs is kept for the singleton's lifetime.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<ScheduleValidationApi>(
            baseUrl = ServerConfig.url("v1/blade/").toHttpUrl(),
            ScheduleValidationApi::class.java,
            type = ServiceClient.ServiceType.ECOMMERCE_PRIVATE_SERVICE
        )
}

/**
 * Same client, base path and ServiceType as BladeEcommercePrivateProvider; only the interface
 * differs, which gives a separate singleton.
 */
private object BladeOrderEcommerceProvider : (Scope, DefinitionParameters) -> OrderScheduleApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<OrderScheduleApi>(
            baseUrl = ServerConfig.url("v1/blade/").toHttpUrl(),
            OrderScheduleApi::class.java,
            type = ServiceClient.ServiceType.ECOMMERCE_PRIVATE_SERVICE
        )
}

/**
 * The path "v1/" is the parent of the blade paths, but this binding passes NON_PRIVATE_SERVICE
 * rather than ECOMMERCE_PRIVATE_SERVICE.
 */
private object V1BffProvider : (Scope, DefinitionParameters) -> MobileSubscriberApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<MobileSubscriberApi>(
            baseUrl = ServerConfig.url("v1/").toHttpUrl(),
            MobileSubscriberApi::class.java,
            type = ServiceClient.ServiceType.NON_PRIVATE_SERVICE
        )
}

/**
 * Uses AuthServiceClient.request instead of a factory's createService. The three mcm-backend-v1/
 * providers all use this client and differ only in interface and ServiceType (NON_PRIVATE_SERVICE
 * here, PRIVATE_SERVICE for the other two).
 */
private object McmBackendProvider : (Scope, DefinitionParameters) -> SsoTokenService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthServiceClient>().request<SsoTokenService>(
            baseUrl = ServerConfig.url("mcm-backend-v1/").toHttpUrl(),
            SsoTokenService::class.java,
            type = ServiceClient.ServiceType.NON_PRIVATE_SERVICE
        )
}

/**
 * Every gw/ path in this file goes through ContractServiceClient, and no other path does. This one
 * uses the bare gw/ root.
 */
private object PrdGatewayBaseProvider : (Scope, DefinitionParameters) -> BaseApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<ContractServiceClient>().request<BaseApi>(
            baseUrl = ServerConfig.url("gw/").toHttpUrl(),
            BaseApi::class.java,
            type = ServiceClient.ServiceType.NON_PRIVATE_SERVICE
        )
}

/**
 * PrivateAuthenticationProvider has the same client, URL and interface; the two differ only in
 * ServiceType, NON_PRIVATE_SERVICE here and PRIVATE_SERVICE there.
 */
private object PrdGatewayAuthProvider : (Scope, DefinitionParameters) -> AuthProviderApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<ContractServiceClient>().request<AuthProviderApi>(
            baseUrl = ServerConfig.url("gw/authentication/").toHttpUrl(),
            AuthProviderApi::class.java,
            type = ServiceClient.ServiceType.NON_PRIVATE_SERVICE
        )
}

/**
 * Same interface and ServiceType as PrdGatewayAuthProvider, with a different path segment, so it
 * needs its own qualifier to be told apart.
 */
private object PrdGatewaySecurityProvider : (Scope, DefinitionParameters) -> AuthProviderApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<ContractServiceClient>().request<AuthProviderApi>(
            baseUrl = ServerConfig.url("gw/security/").toHttpUrl(),
            AuthProviderApi::class.java,
            type = ServiceClient.ServiceType.NON_PRIVATE_SERVICE
        )
}

/**
 * Shares client, URL and interface with PrdGatewayOnboardingUserProvider and
 * PrdGatewayPrivateUserProvider; the three differ only in the ServiceType passed.
 */
private object PrdGatewayUserProvider : (Scope, DefinitionParameters) -> UserService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<ContractServiceClient>().request<UserService>(
            baseUrl = ServerConfig.url("gw/user/").toHttpUrl(),
            UserService::class.java,
            type = ServiceClient.ServiceType.NON_PRIVATE_SERVICE
        )
}

/**
 * The only provider passing ONBOARDING_NON_PRIVATE_SERVICE; apart from that it matches
 * PrdGatewayUserProvider argument for argument.
 */
private object PrdGatewayOnboardingUserProvider : (Scope, DefinitionParameters) -> UserService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<ContractServiceClient>().request<UserService>(
            baseUrl = ServerConfig.url("gw/user/").toHttpUrl(),
            UserService::class.java,
            type = ServiceClient.ServiceType.ONBOARDING_NON_PRIVATE_SERVICE
        )
}

/**
 * Pairs with TechnicianPrivateProvider on the same URL; this one passes NON_PRIVATE_SERVICE.
 */
private object TechnicianPrdGwProvider : (Scope, DefinitionParameters) -> TechnicianApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<ContractServiceClient>().request<TechnicianApi>(
            baseUrl = ServerConfig.url("gw/technician/").toHttpUrl(),
            TechnicianApi::class.java,
            type = ServiceClient.ServiceType.NON_PRIVATE_SERVICE
        )
}

/**
 * gw/customercontracts/ is built three ways for UserService. This one passes NON_PRIVATE_SERVICE,
 * CustomerContractsContractProvider passes CONTRACT_SERVICE and CustomerContractsPrivateProvider
 * passes PRIVATE_SERVICE.
 */
private object CustomerContractsPrdGwProvider : (Scope, DefinitionParameters) -> UserService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<ContractServiceClient>().request<UserService>(
            baseUrl = ServerConfig.url("gw/customercontracts/").toHttpUrl(),
            UserService::class.java,
            type = ServiceClient.ServiceType.NON_PRIVATE_SERVICE
        )
}

private object LoyaltyClubPrdGwProvider : (Scope, DefinitionParameters) -> LoyaltyClubApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<ContractServiceClient>().request<LoyaltyClubApi>(
            baseUrl = ServerConfig.url("gw/loyaltyClub/").toHttpUrl(),
            LoyaltyClubApi::class.java,
            type = ServiceClient.ServiceType.NON_PRIVATE_SERVICE
        )
}

/**
 * NOT_LOGGED_SERVICE is passed here and in FuncionalityPermissionProvider, both on residential/
 * through AuthenticatedServiceFactory.
 */
private object ResidentialNotLoggedProvider : (Scope, DefinitionParameters) -> AuthProviderApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<AuthProviderApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            AuthProviderApi::class.java,
            type = ServiceClient.ServiceType.NOT_LOGGED_SERVICE
        )
}

/**
 * Same URL and interface as ResidentialPrivateUserProvider; only the ServiceType differs
 * (NON_PRIVATE_SERVICE here).
 */
private object ResidentialNonPrivateProvider : (Scope, DefinitionParameters) -> UserService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<UserService>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            UserService::class.java,
            type = ServiceClient.ServiceType.NON_PRIVATE_SERVICE
        )
}

/**
 * The only binding that passes REFRESH_TOKEN_SERVICE, and the only residential/ path built through
 * AuthServiceClient.
 */
private object ResidentialRefreshTokenProvider : (Scope, DefinitionParameters) -> AuthProviderApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthServiceClient>().request<AuthProviderApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            AuthProviderApi::class.java,
            type = ServiceClient.ServiceType.REFRESH_TOKEN_SERVICE
        )
}

/**
 * The digital/ providers each pass a ServiceType used nowhere else in this file. This one and the
 * next two use AuthenticatedServiceFactory, while DigitalTokenAaProvider uses AuthServiceClient.
 */
private object DigitalTokenSmsProvider : (Scope, DefinitionParameters) -> TokenSmsService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<TokenSmsService>(
            baseUrl = ServerConfig.url("digital/").toHttpUrl(),
            TokenSmsService::class.java,
            type = ServiceClient.ServiceType.CLARO_TOKEN_SEND_SMS
        )
}

/**
 * Builds ContactsApi with a token ServiceType rather than PRIVATE_SERVICE, so its client setup
 * follows that type.
 */
private object DigitalTokenProvider : (Scope, DefinitionParameters) -> ContactsApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<ContactsApi>(
            baseUrl = ServerConfig.url("digital/").toHttpUrl(),
            ContactsApi::class.java,
            type = ServiceClient.ServiceType.CLARO_TOKEN_SERVICE
        )
}

/**
 * Third digital/ provider through AuthenticatedServiceFactory, with its own validation
 * ServiceType.
 */
private object DigitalTokenValidateProvider : (Scope, DefinitionParameters) -> TokenValidateService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<TokenValidateService>(
            baseUrl = ServerConfig.url("digital/").toHttpUrl(),
            TokenValidateService::class.java,
            type = ServiceClient.ServiceType.CLARO_TOKEN_VALIDATE
        )
}

/**
 * Uses a ServiceType specific to the protocol-number call; its companion below uses a separate one
 * for sending e-mail.
 */
private object ResidentialProtocolGetNumberProvider : (Scope, DefinitionParameters) -> DashboardProtocolApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<DashboardProtocolApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            DashboardProtocolApi::class.java,
            type = ServiceClient.ServiceType.PROTOCOL_ACCESS_GET_NUMBER
        )
}

/**
 * Same base URL and client as ResidentialProtocolGetNumberProvider, but a distinct interface and
 * ServiceType.
 */
private object ResidentialProtocolSendEmailProvider : (Scope, DefinitionParameters) -> ProtocolEmailApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<ProtocolEmailApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            ProtocolEmailApi::class.java,
            type = ServiceClient.ServiceType.PROTOCOL_ACCESS_SEND_EMAIL
        )
}

/**
 * The only binding that passes CONTRACT_SERVICE.
 */
private object CustomerContractsContractProvider : (Scope, DefinitionParameters) -> UserService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<ContractServiceClient>().request<UserService>(
            baseUrl = ServerConfig.url("gw/customercontracts/").toHttpUrl(),
            UserService::class.java,
            type = ServiceClient.ServiceType.CONTRACT_SERVICE
        )
}

/**
 * UseCaseServiceFactory is used by five providers: this one plus payment methods, bill, camel-case
 * technician and payment promise. All five use residential/ with PRIVATE_SERVICE.
 */
private object ResidentialPrivateAccountProvider : (Scope, DefinitionParameters) -> AddressBillingApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<UseCaseServiceFactory>().createService<AddressBillingApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            AddressBillingApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * Differs from CustomerContractsPrdGwProvider only in passing PRIVATE_SERVICE.
 */
private object CustomerContractsPrivateProvider : (Scope, DefinitionParameters) -> UserService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<ContractServiceClient>().request<UserService>(
            baseUrl = ServerConfig.url("gw/customercontracts/").toHttpUrl(),
            UserService::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * Residential PRIVATE_SERVICE through AuthenticatedServiceFactory, the most common combination in
 * this file.
 */
private object ResidentialPrivateBroadbandProvider : (Scope, DefinitionParameters) -> BroadbandConsumptionApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<BroadbandConsumptionApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            BroadbandConsumptionApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * The only binding of OrderApi, reached only through its private qualifier.
 */
private object ResourceOrderingProvider : (Scope, DefinitionParameters) -> OrderApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<ContractServiceClient>().request<OrderApi>(
            baseUrl = ServerConfig.url("gw/resource-ordering/").toHttpUrl(),
            OrderApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * Same URL as TechnicianPrdGwProvider, passing PRIVATE_SERVICE instead.
 */
private object TechnicianPrivateProvider : (Scope, DefinitionParameters) -> TechnicianApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<ContractServiceClient>().request<TechnicianApi>(
            baseUrl = ServerConfig.url("gw/technician/").toHttpUrl(),
            TechnicianApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * One of the five UseCaseServiceFactory providers, all on residential/ with PRIVATE_SERVICE.
 */
private object ResidentialPrivatePaymentMethodsProvider : (Scope, DefinitionParameters) -> PaymentMethodApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<UseCaseServiceFactory>().createService<PaymentMethodApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            PaymentMethodApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * Also builds AddressBillingApi, like ResidentialPrivateAccountProvider, but through
 * ContractServiceClient on a gw/ path. Both are bound, so only the qualifier decides which one a
 * caller gets.
 */
private object AccountManagementProvider : (Scope, DefinitionParameters) -> AddressBillingApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<ContractServiceClient>().request<AddressBillingApi>(
            baseUrl = ServerConfig.url("gw/account-management/").toHttpUrl(),
            AddressBillingApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * Shares the mcm-backend-v1/ base and AuthServiceClient with McmBackendProvider, passing
 * PRIVATE_SERVICE.
 */
private object McmBackendPrivateProvider : (Scope, DefinitionParameters) -> CrossPlatformTokenService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthServiceClient>().request<CrossPlatformTokenService>(
            baseUrl = ServerConfig.url("mcm-backend-v1/").toHttpUrl(),
            CrossPlatformTokenService::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * The one digital/ provider built through AuthServiceClient, and the only use of TOKEN_AA_SERVICE.
 */
private object DigitalTokenAaProvider : (Scope, DefinitionParameters) -> UniqueTokenAAService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthServiceClient>().request<UniqueTokenAAService>(
            baseUrl = ServerConfig.url("digital/").toHttpUrl(),
            UniqueTokenAAService::class.java,
            type = ServiceClient.ServiceType.TOKEN_AA_SERVICE
        )
}

/**
 * The PRIVATE_SERVICE counterpart of ResidentialNonPrivateProvider.
 */
private object ResidentialPrivateUserProvider : (Scope, DefinitionParameters) -> UserService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<UserService>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            UserService::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * CampaignApi has this single binding; its qualifier says residential rather than campaign, so
 * callers must use that exact string.
 */
private object ResidentialPrivateDataProvider : (Scope, DefinitionParameters) -> CampaignApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<CampaignApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            CampaignApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * Its arguments match ResidentialPrivateClientResourcesProvider exactly. The two still yield two
 * separate singletons, because each qualifier is its own Koin definition.
 */
private object ResidentialPrivateTechProvider : (Scope, DefinitionParameters) -> TechnicianApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<TechnicianApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            TechnicianApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * PRIVATE_SERVICE twin of PrdGatewayAuthProvider, bound under the qualifier "private".
 */
private object PrivateAuthenticationProvider : (Scope, DefinitionParameters) -> AuthProviderApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<ContractServiceClient>().request<AuthProviderApi>(
            baseUrl = ServerConfig.url("gw/authentication/").toHttpUrl(),
            AuthProviderApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * Its binding reuses the qualifier "mcm-api" from SsoTokenService in the public module; the two
 * resolve independently because their types differ.
 */
private object McmBackendPrivateTokenProvider : (Scope, DefinitionParameters) -> TwoFactorApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthServiceClient>().request<TwoFactorApi>(
            baseUrl = ServerConfig.url("mcm-backend-v1/").toHttpUrl(),
            TwoFactorApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * Shares client, URL and ServiceType with ResidentialPrivateAccountDataProvider and differs only
 * in interface.
 */
private object ResidentialPrivateSubscriptionProvider : (Scope, DefinitionParameters) -> SignatureListApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<SignatureListApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            SignatureListApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

private object ResidentialPrivateAccountDataProvider : (Scope, DefinitionParameters) -> SignatureApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<SignatureApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            SignatureApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * Uses UseCaseServiceFactory, while ResidentialPrivateDashboardBillProvider, on the same URL, uses
 * AuthenticatedServiceFactory.
 */
private object ResidentialPrivateBillProvider : (Scope, DefinitionParameters) -> InvoiceApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<UseCaseServiceFactory>().createService<InvoiceApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            InvoiceApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

private object ResidentialPrivateDashboardBillProvider : (Scope, DefinitionParameters) -> DashboardApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<DashboardApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            DashboardApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * A second residential TechnicianApi with the same arguments as ResidentialPrivateTechProvider;
 * changing one provider does not change the other binding.
 */
private object ResidentialPrivateClientResourcesProvider : (Scope, DefinitionParameters) -> TechnicianApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<TechnicianApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            TechnicianApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * Same URL, interface and ServiceType as ResidentialPrivateTechProvider; only the factory differs
 * (UseCaseServiceFactory). That factory alone decides how its client behaves.
 */
private object ResidentialPrivateTechCamelProvider : (Scope, DefinitionParameters) -> TechnicianApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<UseCaseServiceFactory>().createService<TechnicianApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            TechnicianApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * The only provider that takes SessionApiClient from the scope, so that client must be defined in
 * a loaded module before this binding is resolved.
 */
private object ResidentialPrivateTechNoInterceptorProvider : (Scope, DefinitionParameters) -> TechnicianApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<SessionApiClient>().createService<TechnicianApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            TechnicianApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * Bound under "base-api", the same string as BaseApi in the public module; the type keeps them
 * apart.
 */
private object ResidentialPrivateBaseProvider : (Scope, DefinitionParameters) -> NotificationApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<NotificationApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            NotificationApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * Sits in the private module yet passes NOT_LOGGED_SERVICE; the ServiceType argument, not the
 * module, is what the factory receives.
 */
private object FuncionalityPermissionProvider : (Scope, DefinitionParameters) -> FunctionalityPermissionService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<FunctionalityPermissionService>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            FunctionalityPermissionService::class.java,
            type = ServiceClient.ServiceType.NOT_LOGGED_SERVICE
        )
}

/**
 * PRIVATE_SERVICE twin of PrdGatewayUserProvider on gw/user/.
 */
private object PrdGatewayPrivateUserProvider : (Scope, DefinitionParameters) -> UserService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<ContractServiceClient>().request<UserService>(
            baseUrl = ServerConfig.url("gw/user/").toHttpUrl(),
            UserService::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * The third v1/blade/ provider with ECOMMERCE_PRIVATE_SERVICE; the other two are bound in the
 * public module.
 */
private object ResidentialPrivateBladeBillSummaryProvider : (Scope, DefinitionParameters) -> BudgetApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<BudgetApi>(
            baseUrl = ServerConfig.url("v1/blade/").toHttpUrl(),
            BudgetApi::class.java,
            type = ServiceClient.ServiceType.ECOMMERCE_PRIVATE_SERVICE
        )
}

private object ResidentialPrivateOffersProvider : (Scope, DefinitionParameters) -> OffersApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<AuthenticatedServiceFactory>().createService<OffersApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            OffersApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * BillManagementApi has only this binding, through ContractServiceClient.
 */
private object PrdGatewayBillManagementProvider : (Scope, DefinitionParameters) -> BillManagementApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<ContractServiceClient>().request<BillManagementApi>(
            baseUrl = ServerConfig.url("gw/bill-management/").toHttpUrl(),
            BillManagementApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * Last of the five UseCaseServiceFactory providers, again residential/ with PRIVATE_SERVICE.
 */
private object ResidentialPrivatePaymentPromiseProvider : (Scope, DefinitionParameters) -> PaymentPromiseApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        scope.get<UseCaseServiceFactory>().createService<PaymentPromiseApi>(
            baseUrl = ServerConfig.url("residential/").toHttpUrl(),
            PaymentPromiseApi::class.java,
            type = ServiceClient.ServiceType.PRIVATE_SERVICE
        )
}

/**
 * Runs as the receiver of a module block, so each single adds a lazy definition. In each lambda,
 * this is the resolving Scope and it is the DefinitionParameters, both passed straight to the
 * provider. Koin looks up by type and qualifier, so the order of these calls does not matter.
 */
private fun Module.registerApiDefinitions() {
    // Qualifier text does not match module or ServiceType: this "private_" name sits in the public
    // module. Keep the exact string, because it is the only way a caller can reach this binding.
    single<ScheduleValidationApi>(
        named("private_schedule_api"),
    ) { BladeEcommercePrivateProvider.invoke(this, it) }

    single<OrderScheduleApi>(
        named("private_order_api"),
    ) { BladeOrderEcommerceProvider.invoke(this, it) }

    single<MobileSubscriberApi>(
        named("private_bff_api"),
    ) { V1BffProvider.invoke(this, it) }

    // "mcm-api" is also used for TwoFactorApi in the private module; a request for SsoTokenService
    // with this qualifier finds only this binding.
    single<SsoTokenService>(
        named("mcm-api"),
    ) { McmBackendProvider.invoke(this, it) }

    // "base-api" is shared with NotificationApi in the private module; each type resolves on its
    // own.
    single<BaseApi>(
        named("base-api"),
    ) { PrdGatewayBaseProvider.invoke(this, it) }

    // AuthProviderApi is bound five times: four qualifiers in this module and "private" in the
    // other. A request without a qualifier matches none of them.
    single<AuthProviderApi>(
        named("auth-api"),
    ) { PrdGatewayAuthProvider.invoke(this, it) }

    single<AuthProviderApi>(
        named("security-api"),
    ) { PrdGatewaySecurityProvider.invoke(this, it) }

    // UserService has eight bindings, four per module, all with different qualifiers. Several
    // point at the same URL and differ only in ServiceType, so picking the wrong qualifier still
    // compiles but gives a differently configured client.
    single<UserService>(
        named("user-api"),
    ) { PrdGatewayUserProvider.invoke(this, it) }

    single<UserService>(
        named("onboarding-user-api"),
    ) { PrdGatewayOnboardingUserProvider.invoke(this, it) }

    // The only TechnicianApi in the public module; the private module binds five more.
    single<TechnicianApi>(
        named("tech-api"),
    ) { TechnicianPrdGwProvider.invoke(this, it) }

    single<UserService>(
        named("contract-user-api"),
    ) { CustomerContractsPrdGwProvider.invoke(this, it) }

    single<LoyaltyClubApi>(
        named("private-claro-clube-api"),
    ) { LoyaltyClubPrdGwProvider.invoke(this, it) }

    single<AuthProviderApi>(
        named("non-private-auth-provider-apigee"),
    ) { ResidentialNotLoggedProvider.invoke(this, it) }

    single<UserService>(
        named("private-base-no-private-api-gee"),
    ) { ResidentialNonPrivateProvider.invoke(this, it) }

    single<AuthProviderApi>(
        named("auth_provider_ping_aa"),
    ) { ResidentialRefreshTokenProvider.invoke(this, it) }

    single<TokenSmsService>(
        named("private-claro-token-sms-ping"),
    ) { DigitalTokenSmsProvider.invoke(this, it) }

    single<ContactsApi>(
        named("private-claro-token-list-ping"),
    ) { DigitalTokenProvider.invoke(this, it) }

    single<TokenValidateService>(
        named("private-claro-token-validate-ping"),
    ) { DigitalTokenValidateProvider.invoke(this, it) }

    single<DashboardProtocolApi>(
        named("private-protocol-access-generate"),
    ) { ResidentialProtocolGetNumberProvider.invoke(this, it) }

    single<ProtocolEmailApi>(
        named("private-protocol-access-send-email"),
    ) { ResidentialProtocolSendEmailProvider.invoke(this, it) }
}

/**
 * Same mechanics as registerApiDefinitions; every definition here is also lazy, so a missing
 * client type shows up only when one of these bindings is first requested.
 */
private fun Module.registerPrivateDefinitions() {
    single<AuthProviderApi>(
        named("private"),
    ) { PrivateAuthenticationProvider.invoke(this, it) }

    single<UserService>(
        named("private-user-api"),
    ) { PrdGatewayPrivateUserProvider.invoke(this, it) }

    single<BudgetApi>(
        named("private_bill_summary_api"),
    ) { ResidentialPrivateBladeBillSummaryProvider.invoke(this, it) }

    single<OffersApi>(
        named("private_offers_api"),
    ) { ResidentialPrivateOffersProvider.invoke(this, it) }

    single<BillManagementApi>(
        named("private-bill-management-api"),
    ) { PrdGatewayBillManagementProvider.invoke(this, it) }

    single<PaymentPromiseApi>(
        named("private-payment-promise"),
    ) { ResidentialPrivatePaymentPromiseProvider.invoke(this, it) }

    // One of two AddressBillingApi bindings; the other, from AccountManagementProvider, uses a
    // different client and path.
    single<AddressBillingApi>(
        named("private-account-management-api"),
    ) { ResidentialPrivateAccountProvider.invoke(this, it) }

    single<BroadbandConsumptionApi>(
        named("private-broadband-cap-api"),
    ) { ResidentialPrivateBroadbandProvider.invoke(this, it) }

    single<TechnicianApi>(
        named("private-tech-api"),
    ) { TechnicianPrivateProvider.invoke(this, it) }

    single<UserService>(
        named("contract-user-api-private"),
    ) { CustomerContractsContractProvider.invoke(this, it) }

    single<UserService>(
        named("customer-api-private"),
    ) { CustomerContractsPrivateProvider.invoke(this, it) }

    single<OrderApi>(
        named("private-resource-ordering-api"),
    ) { ResourceOrderingProvider.invoke(this, it) }

    single<PaymentMethodApi>(
        named("private-payment-methods-api"),
    ) { ResidentialPrivatePaymentMethodsProvider.invoke(this, it) }

    single<AddressBillingApi>(
        named("private-management-invoice-dates-api"),
    ) { AccountManagementProvider.invoke(this, it) }

    single<CrossPlatformTokenService>(
        named("cross_platform_token"),
    ) { McmBackendPrivateProvider.invoke(this, it) }

    single<UniqueTokenAAService>(
        named("cross_platform_token_aa"),
    ) { DigitalTokenAaProvider.invoke(this, it) }

    single<UserService>(
        named("private-base-api-gee"),
    ) { ResidentialPrivateUserProvider.invoke(this, it) }

    single<CampaignApi>(
        named("private-residential-api"),
    ) { ResidentialPrivateDataProvider.invoke(this, it) }

    // This binding and the client-resources one below produce separate instances from identical
    // arguments.
    single<TechnicianApi>(
        named("private-tech-apigee"),
    ) { ResidentialPrivateTechProvider.invoke(this, it) }

    // Shares the qualifier string with SsoTokenService in the public module; the TwoFactorApi type
    // keeps it distinct.
    single<TwoFactorApi>(
        named("mcm-api"),
    ) { McmBackendPrivateTokenProvider.invoke(this, it) }

    // Same qualifier for two bindings; Koin tells them apart by their type.
    single<SignatureListApi>(
        named("private-my-subscription-auth-token-apigee"),
    ) { ResidentialPrivateSubscriptionProvider.invoke(this, it) }

    single<SignatureApi>(
        named("private-my-subscription-auth-token-apigee"),
    ) { ResidentialPrivateAccountDataProvider.invoke(this, it) }

    single<InvoiceApi>(
        named("private-customer-bill-api"),
    ) { ResidentialPrivateBillProvider.invoke(this, it) }

    single<DashboardApi>(
        named("private-dashboard-bill-api"),
    ) { ResidentialPrivateDashboardBillProvider.invoke(this, it) }

    single<TechnicianApi>(
        named("ecare-api-client-resources"),
    ) { ResidentialPrivateClientResourcesProvider.invoke(this, it) }

    single<TechnicianApi>(
        named("private-tech-camel-case-apigee"),
    ) { ResidentialPrivateTechCamelProvider.invoke(this, it) }

    // The only binding backed by SessionApiClient.
    single<TechnicianApi>(
        named("private-tech-without-interceptor-apigee"),
    ) { ResidentialPrivateTechNoInterceptorProvider.invoke(this, it) }

    // Shares "base-api" with BaseApi in the public module; resolution is keyed by type as well.
    single<NotificationApi>(
        named("base-api"),
    ) { ResidentialPrivateBaseProvider.invoke(this, it) }

    // Passes NOT_LOGGED_SERVICE although it is registered in the private module.
    single<FunctionalityPermissionService>(
        named("funcionality-permission-ping"),
    ) { FuncionalityPermissionProvider.invoke(this, it) }
}
