package app.network3

import app.persistence.PreferencesStorage
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson

/**
 * Like AuthenticatedServiceFactory, for the services whose JSON keys are the camel-case field
 * names: the converter keeps field names as declared whatever naming the app's Gson uses.
 */
class UseCaseServiceFactory(
    storage: PreferencesStorage,
    private val gson: Gson
) : ServiceClient(storage, gson) {

    override fun converterGson(): Gson =
        gson.newBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY).create()
}
