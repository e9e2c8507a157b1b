/*
 * Routes support-home events to view calls: menu actions, activity results, easter-egg links,
 * navigation and survey display. Most paths go through loadSupportPage, which always shows the
 * page sections and progress before dispatchAction picks the view call for the operation type.
 * Support text from the remote config, read through getSupportText, replaces the default help
 * string whenever it is non-null. Results for request code 100 carry string and boolean extras
 * that choose between reloading, the follow-up view and the outage view, and decide whether a
 * retry is offered.
 */
package app.presenter

import android.app.Activity
import android.content.Intent

import br.com.quaroro.netapp.R

import app.clock.OperationType
import app.manager.SystemServices
import app.presenter2.SupportHomeContract
import app.presenter2.SupportHomeView
import app.usecase.CampaignsFacade
import app.usecase.ResearchSupportReader
import app.usecase.SupportUseCase

class SupportHomePresenter(
        private val view: SupportHomeView,
        private val supportUseCase: SupportUseCase,
        private val campaignsUseCase: CampaignsFacade,
        private val researchUseCase: ResearchSupportReader,
        private val resourceManager: SystemServices) : BasePresenter(), SupportHomeContract {


    /**
     * A null or unlisted operation type returns without any view call, which is what happens with
     * loadSupportPage's default arguments.
     */
    fun dispatchAction(operationType: OperationType?, id: Long?) {
        when (operationType) {

            // These types show the reschedule view and then the visit end with the same type and
            // id; the next group differs only in calling showVisitStart.
            OperationType.CREATED, OperationType.VISIT_ATTENDING, OperationType.TECHNICAL_FEEDBACK, OperationType.DISPLACEMENT,
            OperationType.TECHNICAL_DIAL_URA, OperationType.TECHNICAL_CHAT, OperationType.TECHNICAL_CHANGE,
            OperationType.IMMEDIATE, OperationType.HISTORIC -> {
                view.showVisitReschedule()
                view.showVisitEnd(operationType, id)
            }

            OperationType.VISIT_WAITING_SCHEDULING, OperationType.TECHNICAL_RESCHEDULING, OperationType.TECHNICAL_CANCEL,
            OperationType.TECHNICAL_VISIT -> {
                view.showVisitReschedule()
                view.showVisitStart(operationType, id)
            }

            OperationType.LIST_TECHNICAL_VISIT -> view.showVisitReschedule()
            // The remote text wins whenever it is non-null, even if it is empty, unlike setTitle,
            // which also falls back on empty text.
            OperationType.NEED_HELP -> view.showVisitNote(getSupportText() ?: resourceManager.getString(R.string.minha_net_support_need_help))
            OperationType.ADDITIONAL_POINT -> view.refreshVisit()
            OperationType.REMOTE_CONTROL -> view.confirmVisit()
            OperationType.OUTAGE -> view.hideVisitDetails()
            else -> return
        }
    }

    override fun refreshHelpContent() {
        loadSupportPage(1)
    }

    override fun showVisitFollowUp(opened: Boolean) {
        if (opened) view.showVisitReschedule()
    }

    override fun showOutage(opened: Boolean) {
        if (opened) view.hideVisitDetails()
    }

    /**
     * inc goes straight to showVisitProgress. refreshHelpContent and an ACTION_REFRESH result both
     * pass 1 and no operation type, so dispatchAction then does nothing.
     */
    fun loadSupportPage(inc: Int, operationType: OperationType? = null, id: Long? = null) {
        view.showVisitDate("consulta-outage")
        view.showVisitEmpty()
        view.showVisitProgress(inc)
        view.showVisitDetails()

        dispatchAction(operationType, id)
    }

    override fun setTitle(titleDefault: String) {
        val title = getSupportText()
        if (title != null && title.isNotEmpty()) {
            view.showVisitTechnician(title)
        } else {
            view.showVisitTechnician(titleDefault)
        }
    }

    override fun onSupportActionSelected(action: Int, operationType: OperationType?, id: Long?) {
        view.hideVisit()
        view.showVisitAddress(getSupportText() ?: resourceManager.getString(R.string.minha_net_support_need_help))
        loadSupportPage(action, operationType, id)
    }

    override fun refreshCampaigns() {
        campaignsUseCase.resetEasterEgg()
    }

    fun getSupportText(): String? = supportUseCase.getRemoteConfigText()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // A missing intent or ACTION extra defaults to ACTION_MANAGE_VT, which takes the
            // follow-up and outage branch; only ACTION_REFRESH reloads the page.
            val action = data?.getStringExtra("ACTION") ?: "ACTION_MANAGE_VT"
            val actionRefresh = action == "ACTION_REFRESH"

            if (actionRefresh) {
                loadSupportPage(1)
            } else {
                showVisitFollowUp(data?.getBooleanExtra("PARAM_OPENED_VISIT_ACTION", false) ?: false)
                showOutage(data?.getBooleanExtra("PARAM_IN_OUTAGE_ACTION", false) ?: false)
            }

            // The open-access flag is read before clearCache runs, so the early return uses the
            // value from before clearing.
            val hasOpenAccess = supportUseCase.hasOpenAccess()
            supportUseCase.clearCache()
            if (hasOpenAccess) {
                return
            }

            // Retry is shown unless the extra is true, so a null intent also leads to retry.
            if (data?.getBooleanExtra("PARAM_INCETIVE_EVALUATION", false) != true) {
                view.showVisitRetry()
            }

        } else if (requestCode == 100 && resultCode == Activity.RESULT_CANCELED) {
            // A canceled result with any other ACTION, or none, changes nothing.
            val action = data?.getStringExtra("ACTION") ?: ""
            if (action == "SHOW_TV_VAS_ERROR") {
                view.cancelVisit()
            } else if (action == "SHOW_TV_ERROR") {
                view.showVisitCancel()
            }
        }
    }

    override fun openEasterEgg(easterEggLocation: String) {
        val easterEggData = campaignsUseCase.getEasterEggData()
        // Nothing opens unless the requested location matches the campaign's. SUPORTETECNICO gets
        // the products tag, and any other matching location gets the technical-visit tag.
        if (easterEggLocation == easterEggData.location) {
            if (easterEggLocation == "SUPORTETECNICO") {
                view.showVisitWindow(easterEggData.url, "minha-net-app:suporte:meus-produtos")
            } else {
                view.showVisitWindow(easterEggData.url, "minha-net-app:suporte:visita-tecnica")
            }
        }
    }

    override fun onScreenNavigate(screen: String) {
        if (screen == "followVT") {
            view.showVisitReschedule()
        } else if (screen == "outage") {
            view.hideVisitDetails()
        }
    }

    /**
     * Only positions 0 and 1 map to a screen path; other positions are ignored.
     */
    override fun openProductPage(position: Int) {
        when (position) {
            0 -> view.showVisitTitle("/suporte/meus-produtos/")
            1 -> view.showVisitTitle("/suporte/visita-tecnica/")
        }
    }

    /**
     * Both branches give Unit, so the survey is shown only when support research is enabled.
     */
    override fun showResearchSurvey() = if (researchUseCase.isSupportEnabled) {
        view.showVisitStatus("mostrar_pesquisa_suporte")
    } else {
        Unit
    }

    companion object
}
