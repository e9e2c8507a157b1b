package app.data

import app.api.ProtocolAccessService
import app.auth.AuthTokenRefresher
import app.network3.DashboardProtocolApi
import app.service.ext.toSingleF0
import br.com.quaroro.netapp.data.model.ProtocolAccessData
import br.com.quaroro.netapp.data.model.request.GenerateProtocolRequest
import br.com.quaroro.netapp.data.model.request.GenerateProtocolResponse
import app.persistence.PreferencesStorage
import com.google.gson.Gson
import io.reactivex.Single

/**
 * Generates a service protocol number for a reason, and keeps the last protocol the customer got in
 * the preferences as JSON.
 */
class ProtocolAccessRepositoryImpl(
    private val protocolService: DashboardProtocolApi,
    private val privateService: AuthTokenRefresher,
    private val gson: Gson,
    private val persistenceService: PreferencesStorage
) : ProtocolAccessService {

    override fun setProtocolAccessData(data: ProtocolAccessData) {
        persistenceService.putString(SHARED_PROTOCOL_ACCESS, gson.toJson(data))
    }

    /**
     * A missing entry reads as the empty string, which Gson turns into null.
     */
    override fun getProtocolAccessData(): ProtocolAccessData? =
        gson.fromJson(persistenceService.getString(SHARED_PROTOCOL_ACCESS, ""), ProtocolAccessData::class.java)

    override fun generateProtocol(tipo: Int): Single<GenerateProtocolResponse> =
        protocolService.generateProtocol(GenerateProtocolRequest(tipo)).toSingleF0(privateService)

    private companion object {
        const val SHARED_PROTOCOL_ACCESS = "SHARED_PROTOCOL_ACCESS"
    }
}
