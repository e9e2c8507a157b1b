package app.network3

import br.com.quaroro.netapp.data.model.InvoiceItemData
import br.com.quaroro.netapp.data.model.PaymentData
import br.com.quaroro.netapp.data.model.PaymentDataWrapper
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InvoiceApi {

    @GET("v1/customer-bill/invoices")
    fun getInvoices(@Query("profile") profile: String, @Query("customerType") customerType: Int): Single<PaymentDataWrapper<PaymentData>>

    @GET("v1/customer-bill/invoices/{invoiceId}/items")
    fun getInvoiceItems(
        @Path("invoiceId") invoiceId: String,
        @Query("lineType") lineType: String,
        @Query("grouped") grouped: Boolean,
        @Query("view") view: String
    ): Single<List<InvoiceItemData>>
}
