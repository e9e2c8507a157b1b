/*
 * Declares the Koin module that wires the app's object graph. It registers constructors for auth
 * token refreshers, service clients, the session manager, in-memory runtime stores, preference
 * storage and analytics. Koin fills each constructor argument by type, or by a string qualifier
 * where one is given. Most entries are single, so one shared instance is created on first request
 * and reused; the encoder and Apollo client entries are factory and produce a fresh object each
 * time. Definitions are lazy, so a missing dependency only shows up when something first asks for
 * a type that needs it.
 */
package app.di

import app.auth.AesEncryptor
import app.auth.AuthTokenRefresher
import app.auth.Base64Encoder
import app.auth.RxErrorHandler
import app.auth.RxErrorHandlerImpl
import app.auth.TokenRefresher
import app.manager.SessionManager
import app.manager.UriHolder
import app.network3.AppRestClient
import app.network3.AuthServiceClient
import app.network3.AuthenticatedServiceFactory
import app.network3.ContractServiceClient
import app.network3.ServiceClient
import app.network3.SessionApiClient
import app.network3.UseCaseServiceFactory
import app.persistence.PreferencesStorage
import app.persistence.SharedPreferencesStorage
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsImplService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService
import br.com.quaroro.netapp.data.analytics.PinpointImplService
import br.com.quaroro.netapp.data.analytics.PinpointService
import br.com.quaroro.netapp.data.model.client.ApolloClientService
import br.com.quaroro.netapp.data.persistence.runtime.CacheInMemoryImplService
import br.com.quaroro.netapp.data.persistence.runtime.ContractNotificationInMemoryImplService
import br.com.quaroro.netapp.data.persistence.runtime.ContractNotificationInMemoryService
import br.com.quaroro.netapp.data.persistence.runtime.InvoiceInMemoryImplService
import br.com.quaroro.netapp.data.persistence.runtime.InvoiceInMemoryService
import br.com.quaroro.netapp.data.persistence.runtime.LoginTypeDynatraceInMemoryImplService
import br.com.quaroro.netapp.data.persistence.runtime.LoginTypeDynatraceInMemoryService
import br.com.quaroro.netapp.data.persistence.runtime.NotificationCenterInMemoryImplService
import br.com.quaroro.netapp.data.persistence.runtime.NotificationCenterInMemoryService
import br.com.quaroro.netapp.data.persistence.runtime.PixInMemoryImplService
import br.com.quaroro.netapp.data.persistence.runtime.PixInMemoryService
import br.com.quaroro.netapp.data.persistence.runtime.ProtocolInformationInMemoryImplService
import br.com.quaroro.netapp.data.persistence.runtime.ProtocolInformationInMemoryService
import br.com.quaroro.netapp.data.persistence.runtime.RefreshWebViewTokenInMemoryImpService
import br.com.quaroro.netapp.data.persistence.runtime.RefreshWebViewTokenInMemoryService
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryImplService
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Nothing here takes effect until appModule is loaded into a Koin application.
 */
object AppModules {
    val appModule = module {
        // Registered as the concrete class and also under RxErrorHandler, so callers asking for
        // the interface receive this same instance.
        single { RxErrorHandlerImpl() } bind RxErrorHandler::class

        // The second and fifth arguments come from named definitions, which must exist under
        // exactly those names or resolution fails on first use. The unnamed get() calls are
        // matched by constructor parameter types, so reordering or retyping those parameters
        // changes what is injected.
        single {
            AuthTokenRefresher(
                get(),
                get(named("non-private-auth-provider-apigee")),
                get(),
                get(),
                get(named("cross_platform_token_aa"))
            )
        }

        // Same shape as AuthTokenRefresher, except the second argument uses the
        // cross_platform_token qualifier; both refreshers share the cross_platform_token_aa
        // dependency.
        single {
            TokenRefresher(
                get(),
                get(named("cross_platform_token")),
                get(),
                get(),
                get(named("cross_platform_token_aa"))
            )
        }
        // Each of these six clients is also bound to ServiceClient, so several definitions answer
        // for that type, and getAll<ServiceClient>() returns them together.
        single { ContractServiceClient(get()) } bind ServiceClient::class
        single { AppRestClient() } bind ServiceClient::class
        single { AuthServiceClient(get()) } bind ServiceClient::class
        single { AuthenticatedServiceFactory(get(), get()) } bind ServiceClient::class
        single { UseCaseServiceFactory(get(), get()) } bind ServiceClient::class
        single { SessionApiClient(get(), get()) } bind ServiceClient::class

        single {
            SessionManager(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        single {
            UriHolder()
        }

        single { LoginTypeDynatraceInMemoryImplService() } bind LoginTypeDynatraceInMemoryService::class
        single { SupportInMemoryImplService() } bind SupportInMemoryService::class
        single { RefreshWebViewTokenInMemoryImpService() } bind RefreshWebViewTokenInMemoryService::class
        // Only the concrete class is registered here, so consumers must request
        // CacheInMemoryImplService itself; the same holds for UriHolder and SessionManager.
        single {
            CacheInMemoryImplService()
        }
        single { NotificationCenterInMemoryImplService() } bind NotificationCenterInMemoryService::class
        single { InvoiceInMemoryImplService() } bind InvoiceInMemoryService::class
        single { PixInMemoryImplService() } bind PixInMemoryService::class
        single { ContractNotificationInMemoryImplService() } bind ContractNotificationInMemoryService::class
        single { ProtocolInformationInMemoryImplService() } bind ProtocolInformationInMemoryService::class
        // One storage instance is shared, and its single argument is resolved by constructor
        // parameter type.
        single { SharedPreferencesStorage(get()) } bind PreferencesStorage::class
        // This is a factory, not a single, so each request for AesEncryptor builds a new
        // Base64Encoder.
        factory { Base64Encoder() } bind AesEncryptor::class

        // The registered object is whatever init() returns, so init() must yield a
        // PinpointService-compatible instance. It runs once, on first resolution rather than at
        // startup.
        single { PinpointImplService(get()).init() } bind PinpointService::class
        single { MarketDataAnalyticsImplService() } bind MarketDataAnalyticsService::class
        // Each injection gets a new ApolloClientService, built from two dependencies resolved by
        // type at that moment.
        factory { ApolloClientService(get(), get()) } bind ApolloClientService::class
    }
}
