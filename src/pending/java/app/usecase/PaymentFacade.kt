package app.usecase

import app.api.PaymentBudgetService
import br.com.quaroro.netapp.data.model.PaymentData
import br.com.quaroro.netapp.data.model.PaymentDataWrapper
import br.com.quaroro.netapp.domain.model.BudgetData
import br.com.quaroro.netapp.domain.model.PaymentAndCartNew
import br.com.quaroro.netapp.domain.model.ProductsCep

import qo.s_2

/**
 * Thin layer over the budget service. Each call returns the repository's result unchanged, with no
 * mapping or error handling added here.
 */
class PaymentFacade(
    private val paymentRepository: PaymentBudgetService,
) : KoinScopedBase() {

    fun getPaymentData(): ak.s_2<PaymentDataWrapper<PaymentData>> =
        paymentRepository.paymentData

    fun getBudgetForCart(body: PaymentAndCartNew): ak.s_2<s_2<BudgetData>> =
        paymentRepository.getBudgetForCart(body)

    fun getBudgetForCep(body: ProductsCep): ak.s_2<s_2<BudgetData>> =
        paymentRepository.getBudgetForCep(body)

    companion object

}
