/*
 * Keeps a view, a payment-promise use case, the session manager and an analytics service, and
 * declares no members besides an empty companion object.
 */
package app.presenter

import app.manager.SessionManager
import app.presenter2.BaseEmptyView
import app.presenter2.EmptyDialogView
import app.usecase.PaymentPromiseUseCase
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService

internal class PaymentPromisePresenter2(
    private val view: BaseEmptyView,
    private val paymentPromiseUseCase: PaymentPromiseUseCase,
    private val sessionManager: SessionManager,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
    
) : BasePresenter(), EmptyDialogView {

    companion object
}
