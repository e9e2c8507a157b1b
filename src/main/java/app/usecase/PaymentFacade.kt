/*
 * Passes payment requests straight through to PaymentBudgetService: payment data, a budget built
 * from a cart body, and a budget built from a ProductsCep body. Each method returns the service's
 * Single unchanged, so subscription, threading and error handling are all left to the caller.
 */
package app.usecase

import app.api.PaymentBudgetService
import br.com.quaroro.netapp.data.model.PaymentData
import br.com.quaroro.netapp.data.model.PaymentDataWrapper
import br.com.quaroro.netapp.domain.model.BudgetData
import br.com.quaroro.netapp.domain.model.PaymentAndCartNew
import br.com.quaroro.netapp.domain.model.ProductsCep

import retrofit2.Response

class PaymentFacade(
    private val paymentRepository: PaymentBudgetService,
) : KoinScopedBase() {

    fun getPaymentData(): io.reactivex.Single<PaymentDataWrapper<PaymentData>> =
        paymentRepository.getPaymentData()

    fun getBudgetForCart(body: PaymentAndCartNew): io.reactivex.Single<Response<BudgetData>> =
        paymentRepository.getBudgetForCart(body)

    fun getBudgetForCep(body: ProductsCep): io.reactivex.Single<Response<BudgetData>> =
        paymentRepository.getBudgetForCep(body)

    companion object

}
