/*
 * Passes campaign and easter egg requests through to an EasterEggService. Onboarding campaigns and
 * campaign actions come back as Rx Single and Completable values that the caller subscribes to,
 * while easter egg data is read and saved directly. resetEasterEgg goes through saveEasterEgg, so
 * both write paths reach the same service call.
 */
package app.usecase

import app.api.EasterEggService
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.data.model.EasterEggData

import retrofit2.Response

open class CampaignsFacade(
    private val campaignsRepository: EasterEggService
)  : KoinScopedBase() {

    fun getOnboardingCampaigns():io.reactivex.Single<Response<List<CampaignsData>>>{
        return campaignsRepository.getCampaigns("ONBOARDING_RESIDENCIAL")
    }

    fun getEasterEggData():EasterEggData{
        // Nothing stored reads as the empty value that resetEasterEgg saves.
        return campaignsRepository.easterEgg ?: EasterEggData.createEmpty()
    }

    fun saveEasterEgg(easterEggData: EasterEggData){
        campaignsRepository.saveEasterEgg(easterEggData)
    }

    fun resetEasterEgg(){
        saveEasterEgg(EasterEggData.createEmpty())
    }

    fun getCampaignAction(type:String, campaign: String):io.reactivex.Completable{
        return campaignsRepository.clearEasterEggCampaign(type,campaign)
    }

    companion object

}
