package app.network3

import br.com.quaroro.netapp.data.model.PaymentData
import br.com.quaroro.netapp.data.model.PaymentDataWrapper
import io.reactivex.Single
import retrofit2.http.GET

interface BillManagementApi {

    @GET("v1/payment-data")
    fun getPaymentData(): Single<PaymentDataWrapper<PaymentData>>
}
