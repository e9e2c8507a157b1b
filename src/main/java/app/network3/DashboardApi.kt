package app.network3

import br.com.quaroro.netapp.data.model.request.DashBillResponse
import io.reactivex.Single
import retrofit2.http.GET

interface DashboardApi {

    @GET("v1/dashboard/bill")
    fun getDashboardBill(): Single<DashBillResponse>
}
