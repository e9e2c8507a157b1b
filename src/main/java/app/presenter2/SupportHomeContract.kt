package app.presenter2

import android.content.Intent
import app.clock.OperationType

/**
 * What the support tab (HomeSupportFragment) asks of SupportHomePresenter.
 */
interface SupportHomeContract : ActivityView {
    /**
     * action is the page to open; operationType and id come from a push or deep link.
     */
    fun onSupportActionSelected(action: Int, operationType: OperationType?, id: Long?)
    fun refreshHelpContent()
    fun showVisitFollowUp(opened: Boolean)
    fun showOutage(opened: Boolean)
    fun setTitle(titleDefault: String)
    fun refreshCampaigns()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun openEasterEgg(easterEggLocation: String)
    /**
     * screen is HomeActivity's origin: "followVT" or "outage".
     */
    fun onScreenNavigate(screen: String)
    fun openProductPage(position: Int)
    fun showResearchSurvey()
}
