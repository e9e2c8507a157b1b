package app.network3

import br.com.quaroro.netapp.domain.model.BudgetData
import br.com.quaroro.netapp.domain.model.PaymentAndCartNew
import br.com.quaroro.netapp.domain.model.ProductsCep
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** Price of a plan change, for a cart with its payment or for the products at a postcode. */
interface BudgetApi {

    @POST("bill-summary/cart")
    fun getBudgetForCart(@Body cartAndPayment: PaymentAndCartNew): Single<Response<BudgetData>>

    @POST("bill-summary/cep")
    fun getBudgetForCep(@Body productsCep: ProductsCep): Single<Response<BudgetData>>
}
