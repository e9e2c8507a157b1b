package app.network3

import app.persistence.PreferencesStorage
import com.google.gson.Gson
import okhttp3.HttpUrl

/**
 * The gateway services (user, contracts, technician, club…): headers by ServiceType, HTTP errors
 * mapped, its own Gson.
 */
class ContractServiceClient(
    storage: PreferencesStorage
) : ServiceClient(storage, Gson()) {

    fun <T> request(baseUrl: HttpUrl, service: Class<T>, type: ServiceType): T =
        createService(baseUrl, service, type)
}
