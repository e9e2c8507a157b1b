/*
 * Presenter for a technical-visits list. It fetches visits from SupportUseCase as a subscribable
 * stream and pushes them, or an empty error state, to the ListDataView, turning the view's loading
 * flags on before each fetch and off after it. start is the fuller path: it also shows the survey
 * button, reports each visit's status as a row and saves the visits back through the use case,
 * while loadVisits only refreshes the list. Activity results drive a reload, a loading state or
 * hiding the list.
 */
package app.presenter

import android.app.Activity
import android.content.Intent
import app.clock.OperationType
import app.presenter2.ActivityResultView
import app.presenter2.ListDataView
import app.usecase.ResearchSupportReader
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.model.ResearchDataSupport
import br.com.quaroro.netapp.domain.model.TechnicalVisit

class VisitsPresenter(
        private val view: ListDataView, private val supportUseCase: SupportUseCase, private val researchUseCase: ResearchSupportReader) : BasePresenter(), ActivityResultView {

    fun showSurveyButton() {
        val researchDataSupport = loadResearchSupport()

        // Acts only when showButton is non-null and the survey link is non-empty; otherwise the
        // view is left untouched.
        if (researchDataSupport.showButton != null && !researchDataSupport.linkSurvey.isNullOrEmpty()) {
            view.setListDataEnabled(researchDataSupport.showButton)
            view.showListDataTitle(researchDataSupport.linkSurvey)
        }
    }

    fun loadVisits() {
        // The flags go true before the request and back to false in both callbacks, so the loading
        // state ends on success or failure.
        view.setListDataFlags(true, true)

        this.supportUseCase.getTechnicalVisits()
                .subscribe(
                        { visits ->
                            view.showListData(visits, false)
                            view.setListDataFlags(false, false)
                        },
                        {
                            // On failure the list is replaced by an empty one marked as an error
                            // and then cleared.
                            view.showListData(emptyList<TechnicalVisit>(), true)
                            view.clearListData()
                            view.setListDataFlags(false, false)
                        })
    }

    override fun showResultLoading() {
        view.showListDataItem(OperationType.HISTORIC)
    }

    override fun showResultDetail(isCancellable: Boolean, isRefreshable: Boolean, requestCode: Int, action: String, resultCode: Int) {
        // Only request code 1000 with RESULT_OK is handled. ACTION_CANCEL shows loading only when
        // both isCancellable and isRefreshable are true. ACTION_REFRESH reruns loadVisits, not
        // start, so statuses are not re-sent and visits are not saved again.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            when (action) {
                "ACTION_CANCEL" -> if (isCancellable && isRefreshable && requestCode == 1000) {
                    view.showListDataLoading()
                }
                "ACTION_REFRESH" -> loadVisits()
            }
        }
    }

    fun loadResearchSupport(): ResearchDataSupport {
        return this.researchUseCase.getQuinarySupport()
    }

    fun sendVisitStatuses(technicalVisits: ArrayList<TechnicalVisit>) {
        // Each visit yields one row labelled status-visita, with the status text and description
        // joined by a colon.
        technicalVisits.forEach { visit ->
            view.showListDataRow("status-visita", "%s:%s".format(visit.status.toString(), visit.description))
        }
    }

    override fun showResultStatus(status: Boolean?, requestCode: Int, resultCode: Int) {
        view.showListDataError()
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The flag is read first; the cache is cleared in every case.
        val hasOpenAccess = this.supportUseCase.hasOpenAccess()
        this.supportUseCase.clearCache()
        // With open access the result is ignored, though the cache has already been cleared.
        if (hasOpenAccess) {
            return
        }

        // The list is hidden only when data is non-null, the PARAM_INCETIVE_EVALUATION extra is
        // absent or false, and resultCode is RESULT_OK.
        data?.takeUnless { it.getBooleanExtra("PARAM_INCETIVE_EVALUATION", false) }?.run {
            if (resultCode == Activity.RESULT_OK) {
                view.hideListData()
            }
        }
    }

    override fun start() {
        showSurveyButton()
        view.setListDataFlags(true, true)
        this.supportUseCase.getTechnicalVisits()
                .subscribe(
                        { visits ->
                            view.showListData(visits, false)
                            sendVisitStatuses(visits)
                            this.supportUseCase.saveTechnicalVisits(visits)
                            view.setListDataFlags(false, false)
                        },
                        {
                            view.showListData(emptyList<TechnicalVisit>(), true)
                            view.clearListData()
                            view.setListDataFlags(false, false)
                        })
    }

    override fun showResultMessage(showResearchTitleDefault: String) {
        // A null or empty labelDescription falls back to the given default title.
        view.showListDataHint((loadResearchSupport().labelDescription ?: "").ifEmpty {
            showResearchTitleDefault
        })
    }
}
