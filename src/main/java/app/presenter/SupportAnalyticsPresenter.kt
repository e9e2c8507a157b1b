package app.presenter

import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.persistence.runtime.SupportInMemoryService
import app.domain.HelpProductType
import app.presenter2.ConsentView
import presenter2.SupportFeedbackView
import app.usecase.SupportUseCase

/**
 * Each callback forwards to a single view call; no state is kept here.
 */
class SupportAnalyticsPresenter(
    private val view: SupportFeedbackView,
    private val supportUseCase: SupportUseCase,
    private val supportInMemoryService: SupportInMemoryService,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), ConsentView {

    /**
     * The selected option reaches the view unchanged.
     */
    override fun onFeedbackReceived(selectedOption: HelpProductType) {
        view.showFeedbackType(selectedOption)
    }

    override fun onCancel() {
        view.dismiss()
    }

    override fun onFlowCompleted() {
        view.finishFlow()
    }
}
