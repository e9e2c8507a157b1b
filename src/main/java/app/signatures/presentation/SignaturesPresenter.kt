package app.signatures.presentation

import app.presenter.BasePresenter
import app.presenter2.SignatureListView
import app.presenter2.SubscriptionsView
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.Signature

class SignaturesPresenter(
    private val view: SubscriptionsView,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : BasePresenter(), SignatureListView {

    /**
     * Passes the three values on unchanged as named arguments, so the call does not depend on the
     * service's parameter order.
     */
    override fun logEvent(category: String, action: String, label: String) {
        firebaseAnalyticsService.logEvent(category = category, action = action, label = label)
    }

    override fun showSignatures(signatures: List<Signature>) {
        // The view prepares its (empty) list before any list is handed over, an empty one included.
        view.showLoading()
        view.showSignatures(signatures)
    }

}
