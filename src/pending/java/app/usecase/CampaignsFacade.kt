package app.usecase

import app.api.EasterEggService
import br.com.quaroro.netapp.data.model.CampaignsData
import br.com.quaroro.netapp.data.model.EasterEggData

import qo.s_2

open class CampaignsFacade(
    private val campaignsRepository: EasterEggService
)  : KoinScopedBase() {

    fun getOnboardingCampaigns():ak.s_2<s_2<List<CampaignsData>>>{
        // Always asks for the fixed onboarding campaign type, so callers cannot pick another.
        return campaignsRepository.getCampaigns("ONBOARDING_RESIDENCIAL")
    }

    fun getEasterEggData():EasterEggData{
        return campaignsRepository.getEasterEgg()
    }

    fun saveEasterEgg(easterEggData: EasterEggData){
        campaignsRepository.saveEasterEgg(easterEggData)
    }

    fun resetEasterEgg(){
        // A reset saves the empty value, so it goes through the same storage path as
        // saveEasterEgg.
        saveEasterEgg(EasterEggData.createEmpty())
    }

    /**
     * The result comes straight from clearEasterEggCampaign.
     */
    fun getCampaignAction(type:String, campaign: String):ak.b_2{
        return campaignsRepository.clearEasterEggCampaign(type,campaign)
    }

    companion object

}
