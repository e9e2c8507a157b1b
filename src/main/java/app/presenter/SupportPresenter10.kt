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
 * Open so it can be subclassed. The getters below hand the constructor dependencies to
 * BaseSupportPresenter.
 */
open class SupportPresenter10(private val view: ReasonView2,
                              private val supportUseCase: SupportUseCase,
                              private val supportInMemoryService: SupportInMemoryService,
                              private val resourceManager: SystemServices,
                              private val firebaseAnalyticsService: FirebaseAnalyticsService,
                              private val remoteConfigUseCase: RemoteConfigReader,
                              private val sessionManager: SessionManager
) : BaseSupportPresenter(), CsatView {

    override fun getRemoteConfigUseCase(): RemoteConfigReader = remoteConfigUseCase

    override fun getConnectivityHelper(): SystemServices = resourceManager

    override fun getSupportUseCase(): SupportUseCase = supportUseCase

    override fun getView(): ReasonView2 = view

    /**
     * Scheduling state is cleared before reasons are fetched again.
     */
    private fun proceedWithOptions(productType: HelpProductType, section: HelpSection?, list: List<Reason>) {
        getSupportUseCase().clearSchedulingState()
        fetchReasons(productType, section)
    }

    private fun reportServiceError() {
        getView().showAuthError("minha-net-app:suporte:solicitar-suporte", "dicas", "erro-servico")
    }

    override fun loadOptions(productType: HelpProductType, section: HelpSection?, list: List<Reason>) {
        // Old reasons are cleared from the view before the new fetch starts.
        getView().clearReasons()
        proceedWithOptions(productType, section, list)
    }

    override fun fetchReasons(productType: HelpProductType, helpSection: HelpSection?) {
        // The previous selection is dropped on every fetch, including the TV_VAS path.
        getSupportUseCase().clearReasonSelected()
        // TV_VAS needs no remote list. A single default reason is built locally instead.
        if (productType == HelpProductType.TV_VAS) {
            val reason = getSupportUseCase().buildDefaultReason()
            ThreadUtils.a {
                createOptionView(reason)
            }
        } else {
            // A null helpSection is sent as the string "null".
            getSupportUseCase().getReasons(helpSection.toString(), productType)
                .subscribe({ reasons ->
                    if (reasons != null) {
                        getView().showReasons(reasons, sessionManager)
                    } else {
                        // Only the null-result path logs the service-error event. A thrown error
                        // just shows the error and hides loading.
                        reportServiceError()
                        getView().showReasonsError(productType)
                        getView().hideLoading()
                    }
                }, { throwable ->
                    getView().showReasonsError(productType)
                    getView().hideLoading()
                })
        }
    }

    override fun sendCsatAnswer(answer: CsatAnswer, plain: String?) {
        // A null comment is sent as an empty string.
        getSupportUseCase().sendCsatAnswer(answer, plain ?: "")
            .subscribe({
                getView().showReasonSelected("clique:botao", "csat:como-voce-avalia-nosso-suporte:enviar")
                // This assumes at least one answer. The extra event fires only when the typed text
                // is non-null and non-empty.
                answer.question.answer[0].typedText?.let {
                    if (it.isNotEmpty()) {
                        getView().showReasonSelected("preencheu:campo", "como-podemos-melhorar")
                    }
                }
            }, {
            })
    }
}
