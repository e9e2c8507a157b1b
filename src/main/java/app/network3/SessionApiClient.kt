package app.network3

import app.persistence.PreferencesStorage
import com.google.gson.Gson

/**
 * Headers by ServiceType like AuthenticatedServiceFactory, but without the error interceptor:
 * every failing status reaches the caller as Retrofit's HttpException.
 */
class SessionApiClient(
    storage: PreferencesStorage,
    gson: Gson
) : ServiceClient(storage, gson) {

    override val mapsHttpErrors: Boolean = false
}
