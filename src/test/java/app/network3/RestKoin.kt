package app.network3

import app.di.ApiModules
import app.persistence.PreferencesStorage
import app.persistence.SharedPreferencesStorage
import com.google.gson.Gson
import org.koin.core.KoinApplication
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment

/**
 * ApiModules' modules with the client definitions the app's module declares, in a Koin of their
 * own. Close it after the test: Koin marks module objects as loaded until then. (Once the
 * Application's startKoin list loads ApiModules, take the clients from the app's Koin instead.)
 */
fun restKoin(): KoinApplication {
    val clients = module {
        single<PreferencesStorage> { SharedPreferencesStorage(RuntimeEnvironment.getApplication()) }
        single { Gson() }
        single { ContractServiceClient(get()) } bind ServiceClient::class
        single { AppRestClient() } bind ServiceClient::class
        single { AuthServiceClient(get()) } bind ServiceClient::class
        single { AuthenticatedServiceFactory(get(), get()) } bind ServiceClient::class
        single { UseCaseServiceFactory(get(), get()) } bind ServiceClient::class
        single { SessionApiClient(get(), get()) } bind ServiceClient::class
    }
    // The Application's Koin holds these modules as loaded; stopping it lets this Koin load them.
    stopKoin()
    return koinApplication { modules(listOf(clients, ApiModules.publicModule, ApiModules.privateModule)) }
}
