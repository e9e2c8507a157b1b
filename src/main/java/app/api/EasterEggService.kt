package app.api

import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.data.model.EasterEggData

/**
 * Service for Easter Egg / campaign data.
 */
public interface EasterEggService {

    /**
     * Save easter egg data.
     */
    public fun saveEasterEgg(easterEgg: EasterEggData)

    /**
     * Stored easter egg data.
     */
    public val easterEgg: EasterEggData?

    public fun clearEasterEggCampaign(id: String, value: String): io.reactivex.Completable

    /**
     * Fetch campaigns.
     */
    public fun getCampaigns(category: String): io.reactivex.Single<retrofit2.Response<List<CampaignsData>>>
}
