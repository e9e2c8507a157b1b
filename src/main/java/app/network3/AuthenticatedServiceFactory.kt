package app.network3

import app.persistence.PreferencesStorage
import com.google.gson.Gson

/**
 * The residential and digital services: headers by ServiceType, HTTP errors mapped to the app's
 * exceptions, JSON with the app's Gson.
 */
class AuthenticatedServiceFactory(
    storage: PreferencesStorage,
    gson: Gson
) : ServiceClient(storage, gson)
