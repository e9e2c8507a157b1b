package app.presenter

import android.util.Log
import app.domain.HelpProductType
import app.domain.HelpSection
import app.manager.SystemServices
import app.presenter2.ReasonView
import app.presenter2.SupportRequestView
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.Reason
import io.reactivex.functions.Consumer
import java.util.Calendar

open class SupportRequestPresenter(view: ReasonView,
                              private val supportUseCase: SupportUseCase,
                              private val resourceManager: SystemServices,
                              private val supportInMemoryService: SupportInMemoryService,
                              private val firebaseAnalyticsService: FirebaseAnalyticsService,
                              private val remoteConfigUseCase: RemoteConfigReader) : BaseSupportPresenter(), SupportRequestView {

    private val view4: ReasonView = view

    override fun getRemoteConfigUseCase(): RemoteConfigReader = remoteConfigUseCase

    override fun getView(): ReasonView = view4

    override fun getConnectivityHelper(): SystemServices = resourceManager

    override fun getSupportUseCase(): SupportUseCase = supportUseCase

    override fun loadReasons(helpType: HelpProductType, helpSection: HelpSection) {
        // The previous selection is cleared before every load, so it does not carry over to
        // another type or section.
        getSupportUseCase().clearReasonSelected()

        // TV_VAS skips the remote call. The default reason becomes both the shown option and the
        // only list entry.
        if (helpType == HelpProductType.TV_VAS) {
            getSupportUseCase().buildDefaultReason().let {
                view.showOption(it.createOptionView())
                view.showReasons(listOf(it))
            }

        } else {
            // The section is sent as its toString() text.
            getSupportUseCase().getReasons(helpSection.toString(), helpType)
                    .subscribe(Consumer<List<Reason>> { reasons ->

                        if (reasons != null){
                            view.showReasons(reasons)
                        }else{
                            sendErrorEvent()
                            view.showError(helpType)
                            view.finishLoading()
                        }
                        view.finishLoading()

                    }, Consumer {

                        view.showError(helpType)
                        view.finishLoading()
                    })

        }
    }

    /**
     * The received list is not shown here. The scheduling state is cleared and a new load of the
     * same type and section starts before the loader is hidden.
     */
    override fun onReasonsLoaded(helpType: HelpProductType, section: HelpSection, reasons: List<Reason>) {
        logReasonsLoaded(helpType, section, reasons)
        view.hideLoading()
    }

 private fun logReasonsLoaded(helpType: HelpProductType, section: HelpSection, reasons: List<Reason>) {
        // Logs the milliseconds between two Calendar readings around the reload. If getReasons
        // delivers asynchronously, this covers only starting the request.
        var time1 = Calendar.getInstance().time

        getSupportUseCase().clearSchedulingState()
        loadReasons(helpType, section)
        var time2 = Calendar.getInstance().time

        Log.e("requestList", (time2.time - time1.time).toString())
    }

     private fun sendErrorEvent() {
        view.trackEvent("minha-net-app:suporte:solicitar-suporte", "dicas", "erro-servico")
    }

}
