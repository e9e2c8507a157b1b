/*
 * Loads and shows the support reasons for a product type and help section. loadReasons clears the
 * scheduling state and reloads through retryLoadReasons, logs how long that call took, then hides
 * loading. retryLoadReasons clears the selected reason first. For TV_VAS it shows one locally
 * built default reason, and otherwise it subscribes to getReasons using the section's string form,
 * showing the list or the error layout.
 */
package app.presenter

import android.util.Log
import app.domain.HelpProductType
import app.domain.HelpSection
import app.manager.SystemServices
import app.presenter2.ReasonView
import app.presenter2.NeedHelpByProductPresenter
import app.usecase.RemoteConfigReader
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import br.com.quaroro.netapp.domain.model.Reason
import io.reactivex.functions.Consumer
import java.util.Calendar

open class SupportRequestPresenter(override val view: ReasonView,
                              override val supportUseCase: SupportUseCase,
                              override val connectivityHelper: SystemServices,
                              private val supportInMemoryService: SupportInMemoryService,
                              private val firebaseAnalyticsService: FirebaseAnalyticsService,
                              override val remoteConfigUseCase: RemoteConfigReader) : BaseSupportPresenter(), NeedHelpByProductPresenter {

    override fun retryLoadReasons(helpType: HelpProductType?, helpSection: HelpSection) {
        supportUseCase.clearReasonSelected()

        // TV_VAS makes no remote call; the default reason is added as a card and also shown as a
        // one-item list.
        if (helpType == HelpProductType.TV_VAS) {
            supportUseCase.buildDefaultReason().let {
                view.addCardView(createOptionView(it))
                view.showOptions(listOf(it))
            }

        } else {
            supportUseCase.getReasons(helpSection.toString(), helpType)
                    .subscribe(Consumer<List<Reason>> { reasons ->

                        if (reasons != null){
                            view.showOptions(reasons)
                        }else{
                            sendErrorEvent()
                            view.showErrorLayout(helpType)
                            view.hideProgress()
                        }
                        view.hideProgress()

                    }, Consumer {

                        view.showErrorLayout(helpType)
                        view.hideProgress()
                    })

        }
    }

    override fun loadReasons(helpType: HelpProductType?, section: HelpSection, reasons: List<Reason>?) {
        logReasonsLoaded(helpType, section, reasons)
        view.hideLoading()
    }

 private fun logReasonsLoaded(helpType: HelpProductType?, section: HelpSection, reasons: List<Reason>?) {
        // The logged span ends when retryLoadReasons returns, so for the remote branch it covers
        // only as much of the request as completes before subscribe returns. It is written in
        // milliseconds under the tag "requestList".
        var time1 = Calendar.getInstance().time

        supportUseCase.clearSchedulingState()
        retryLoadReasons(helpType, section)
        var time2 = Calendar.getInstance().time

        Log.e("requestList", (time2.time - time1.time).toString())
    }

     private fun sendErrorEvent() {
        view.trackEvent("minha-net-app:suporte:solicitar-suporte", "dicas", "erro-servico")
    }

}
