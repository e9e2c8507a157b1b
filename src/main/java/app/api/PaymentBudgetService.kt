package app.api

import br.com.quaroro.netapp.data.model.PaymentData
import br.com.quaroro.netapp.data.model.PaymentDataWrapper
import br.com.quaroro.netapp.domain.model.BudgetData
import br.com.quaroro.netapp.domain.model.PaymentAndCartNew
import br.com.quaroro.netapp.domain.model.ProductsCep

/**
 * Service for payment data and budget calculations.
 */
public interface PaymentBudgetService {

    /**
     * Fetch payment data.
     */
    public fun getPaymentData(): io.reactivex.Single<PaymentDataWrapper<PaymentData>>

    /**
     * Calculate budget for a given cart and payment.
     */
    public fun getBudgetForCart(cartAndPayment: PaymentAndCartNew): io.reactivex.Single<retrofit2.Response<BudgetData>>

    /**
     * Calculate budget for a given CEP/products.
     */
    public fun getBudgetForCep(productsCep: ProductsCep): io.reactivex.Single<retrofit2.Response<BudgetData>>
}
