/*
 * Handles a modem reset confirmation: confirming opens the support screen for the chosen product
 * type, cancelling goes back, and start only wires the listeners.
 */
package app.presenter

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import app.domain.HelpProductType
import app.presenter2.ConsentView
import app.presenter2.ResetModemView
import app.usecase.SupportUseCase

class SupportAnalyticsPresenter(
    private val view: ResetModemView,
    private val supportUseCase: SupportUseCase,
    private val supportInMemoryService: SupportInMemoryService,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), ConsentView {

    /**
     * A null option is passed on unchanged to the support screen.
     */
    override fun confirmReset(selectedOption: HelpProductType?) {
        view.openSupportScreen(selectedOption)
    }

    override fun cancelReset() {
        view.onBackPressed2()
    }

    override fun start() {
        view.setupListeners()
    }
}
