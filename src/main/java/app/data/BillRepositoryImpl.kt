package app.data

import app.api.PaymentBudgetService
import app.auth.AuthTokenRefresher
import app.network3.BillManagementApi
import app.network3.BudgetApi
import app.service.ext.toSingleF0
import br.com.quaroro.netapp.data.model.PaymentData
import br.com.quaroro.netapp.data.model.PaymentDataWrapper
import br.com.quaroro.netapp.domain.model.BudgetData
import br.com.quaroro.netapp.domain.model.PaymentAndCartNew
import br.com.quaroro.netapp.domain.model.ProductsCep
import io.reactivex.Single
import retrofit2.Response

/**
 * Budgets come from the bill-summary service, payment data from bill management; every call goes
 * through the token refresher of the private services.
 */
class BillRepositoryImpl(
    private val budgetService: BudgetApi,
    private val privateService: AuthTokenRefresher,
    private val billManagementService: BillManagementApi
) : PaymentBudgetService {

    override fun getPaymentData(): Single<PaymentDataWrapper<PaymentData>> =
        billManagementService.getPaymentData().toSingleF0(privateService)

    override fun getBudgetForCart(cartAndPayment: PaymentAndCartNew): Single<Response<BudgetData>> =
        budgetService.getBudgetForCart(cartAndPayment).toSingleF0(privateService)

    override fun getBudgetForCep(productsCep: ProductsCep): Single<Response<BudgetData>> =
        budgetService.getBudgetForCep(productsCep).toSingleF0(privateService)
}
