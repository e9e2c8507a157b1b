/*
 * Campaign-section states of the club registration view, each switched by an argument-free call.
 */
package app.presenter2

interface ClubRegistrationView : BaseView {
    fun showCampaignItems()
    fun showCampaignEmpty()
    fun showCampaignLoading()
    fun showCampaignError()
    fun hideCampaign()
    fun refreshCampaign()
}
