/*
 * Loads support reasons for a product type and help section and shows them on a ReasonView2, and
 * submits CSAT answers with follow-up tracking calls. loadOptions clears the view's reasons,
 * proceedWithOptions resets the scheduling state, and retryLoad clears the selected reason and
 * then fetches. TV_VAS takes a local default reason instead of a request. Success, a null list and
 * a failed request each lead to different view calls.
 */
package app.presenter

import app.domain.HelpProductType
import app.domain.HelpSection
import app.manager.SessionManager
import app.manager.SystemServices
import app.presenter2.CsatView
import app.presenter2.ReasonView2
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.Reason
import br.com.quaroro.netapp.domain.model.csat.CsatAnswer

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils

/**
 * Open so it can be subclassed. The overriding constructor properties hand the dependencies to
 * BaseSupportPresenter.
 */
open class SupportSolutionsPresenter(override val view: ReasonView2,
                              override val supportUseCase: SupportUseCase,
                              private val supportInMemoryService: SupportInMemoryService,
                              override val connectivityHelper: SystemServices,
                              private val firebaseAnalyticsService: FirebaseAnalyticsService,
                              override val remoteConfigUseCase: RemoteConfigReader,
                              private val sessionManager: SessionManager
) : BaseSupportPresenter(), CsatView {

    /**
     * Runs after loadOptions has cleared the view: it resets the scheduling state and then loads
     * through retryLoad.
     */
    private fun proceedWithOptions(productType: HelpProductType?, section: HelpSection?, list: List<Reason>?) {
        supportUseCase.clearSchedulingState()
        retryLoad(productType, section)
    }

    private fun reportServiceError() {
        view.trackEvent("minha-net-app:suporte:solicitar-suporte", "dicas", "erro-servico")
    }

    override fun loadOptions(productType: HelpProductType?, section: HelpSection?, list: List<Reason>?) {
        view.clearReasons()
        proceedWithOptions(productType, section, list)
    }

    /**
     * When called directly as a retry, it resets only the selected reason, not the scheduling
     * state or the view's list.
     */
    override fun retryLoad(productType: HelpProductType?, helpSection: HelpSection?) {
        supportUseCase.clearReasonSelected()
        // TV_VAS makes no request: the default reason is built synchronously, and createOptionView
        // is posted to the UI thread through ThreadUtils.
        if (productType == HelpProductType.TV_VAS) {
            val reason = supportUseCase.buildDefaultReason()
            ThreadUtils.runOnUiThread {
                createOptionView(reason)
            }
        } else {
            // A null helpSection becomes the string "null" through Kotlin's Any?.toString, and
            // that string is sent as the section.
            supportUseCase.getReasons(helpSection.toString(), productType)
                .subscribe({ reasons ->
                    if (reasons != null) {
                        // On success the reasons go to the view together with the session manager;
                        // this path does not call hideLoading.
                        view.showReasons(reasons, sessionManager)
                    } else {
                        // A null list gets the same error view and hideLoading as the failure
                        // callback, plus a service-error event that the failure callback does not
                        // send.
                        reportServiceError()
                        view.showRecyclerError(productType)
                        view.hideLoading()
                    }
                }, { throwable ->
                    view.showRecyclerError(productType)
                    view.hideLoading()
                })
        }
    }

    override fun sendCsat(answer: CsatAnswer, plain: String?) {
        // A null free text is sent as an empty string.
        supportUseCase.sendCsatAnswer(answer, plain ?: "")
            .subscribe({
                view.showReasonSelected("clique:botao", "csat:como-voce-avalia-nosso-suporte:enviar")
                // The second event fires only when the first answer entry's typedText is non-null
                // and non-empty. Because the error callback is empty, a failed send fires neither
                // event.
                answer.question.answer[0].typedText?.let {
                    if (it.isNotEmpty()) {
                        view.showReasonSelected("preencheu:campo", "como-podemos-melhorar")
                    }
                }
            }, {
            })
    }
}
