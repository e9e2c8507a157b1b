package app.network3

import br.com.quaroro.netapp.data.model.FinancialAccountData
import io.reactivex.Single
import retrofit2.http.GET

interface PaymentPromiseApi {

    @GET("v1/financial-account/payment-promise")
    fun validatePaymentPromise(): Single<FinancialAccountData>
}
