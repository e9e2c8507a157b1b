package app.data

import app.api.EasterEggService
import app.auth.AuthTokenRefresher
import app.network3.CampaignApi
import app.persistence.PreferencesStorage
import app.service.ext.toRequestF0
import app.service.ext.toSingleF0
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.data.model.EasterEggData
import br.com.quaroro.netapp.data.model.request.UpdateCampaignRequest
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response

/**
 * Campaigns by category from the residential API; the easter egg of the current campaign is kept
 * in the preferences as JSON.
 */
class CampaignRepositoryImpl(
    private val gson: Gson,
    private val persistenceService: PreferencesStorage,
    private val privateService: AuthTokenRefresher,
    private val campaignService: CampaignApi
) : EasterEggService {

    override fun saveEasterEgg(easterEgg: EasterEggData) {
        persistenceService.putString(SHARED_EASTER_EGG, gson.toJson(easterEgg))
    }

    /**
     * A missing entry reads as the empty string, which Gson turns into null.
     */
    override val easterEgg: EasterEggData?
        get() = gson.fromJson(persistenceService.getString(SHARED_EASTER_EGG, ""), EasterEggData::class.java)

    override fun clearEasterEggCampaign(id: String, value: String): Completable =
        campaignService.updateCampaign(UpdateCampaignRequest(id, value)).toRequestF0(privateService)

    override fun getCampaigns(category: String): Single<Response<List<CampaignsData>>> =
        campaignService.getCampaigns(category).toSingleF0(privateService)

    private companion object {
        const val SHARED_EASTER_EGG = "SHARED_EASTER_EGG"
    }
}
