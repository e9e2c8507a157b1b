package app.presenter

import app.manager.SessionManager
import app.presenter2.LastBillsView
import app.presenter2.SignatureView
import app.usecase.PaymentFacade
import app.usecase.RemoteConfigReader
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.domain.model.Bill
import br.com.quaroro.netapp.domain.model.BillsData
import br.com.quaroro.netapp.domain.model.EmptyDataClass
import br.com.quaroro.netapp.domain.model.LastBills
import br.com.quaroro.netapp.domain.model.PaymentAndCartNew
import br.com.quaroro.netapp.domain.model.PaymentSummary

class PaymentPresenter(
        private val view: LastBillsView,
        private val useCase: PaymentFacade,
        private val sessionManager: SessionManager,
        private val remoteConfigUseCase: RemoteConfigReader,
        private val firebaseAnalyticsService: FirebaseAnalyticsService
) : SignatureView {

    companion object {
        private const val ERROR_MESSAGE_1 = "Ocorreu um problema ao obter as informações da ultima fatura."
    }

    private var paymentType = ""
    /**
     * Running sum: loadData adds the invoice amount, then requestBudget adds the first budget
     * price. Nothing resets it between calls.
     */
    private var totalAmount = 0.0
    /**
     * Stays -1 until setProductId is called, and is sent as-is in the budget request.
     */
    private var installmentIndex = -1

    override fun onDestroy() {}

    override fun requestBudget(type: String) {
        // Without a contract it returns before any view call or request.
        val contract = sessionManager.contract ?: return
        view.showAddress(contract.completeAddress)
        val data = PaymentAndCartNew(
            EmptyDataClass(null),
            PaymentSummary(
                "billet", "digital"
            ),
            EmptyDataClass(null),
            contract.operatorCode,
            installmentIndex, type
        )

        useCase.getBudgetForCart(data).subscribe({ response ->
            // An answer with no offer in its list (a product no longer sold) is a failure too.
            if (response.isSuccessful && response.body()?.data?.isEmpty() != true) {
                // Only the first data entry's price, divided by 100, is added to the total.
                response.body()?.data?.get(0)?.apply {
                    val price = this.price / 100
                    totalAmount += price
                    view.showTotalAmount(totalAmount)
                }
                view.showBudget(response.body())
            } else {
                // A response where isSuccessful is false, or with no offer, gets the same fixed
                // message as a failed call.
                view.showBudgetError(ERROR_MESSAGE_1)
            }
        }, {
            view.showBudgetError(ERROR_MESSAGE_1)
        })
    }

    override fun setProductId(installmentIndex: Int) {
        this.installmentIndex = installmentIndex
    }

    override fun loadData() {
        useCase.getPaymentData().subscribe({
            val invoice =
                it.data.invoices.firstOrNull()
            // A null invoice skips the bill display and the budget request entirely.
            invoice?.apply {
                val paymentData = LastBills(
                    BillsData(
                        listOf(
                            Bill(
                                this.amount ?: 0.0
                            )
                        )
                    )
                )
                // A missing amount counts as 0.0, both in the displayed bill and in the total.
                totalAmount += (this.amount ?: 0.0)
                view.showLastBills(paymentData)
                // Requested after the bill amount is added, so the budget price lands on top of
                // it. paymentType is an empty string until setSummaryType is called.
                requestBudget(paymentType)
            }
        }, { view.showBudgetError(ERROR_MESSAGE_1) })
    }

    override fun trackEvent(category: String, action: String, label: String) =
            firebaseAnalyticsService.logEvent(category, action, label)

    override fun setSummaryType(paymentType: String) {
        this.paymentType = paymentType
    }

}
