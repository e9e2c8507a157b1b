package app.network3

import br.com.quaroro.netapp.data.model.BankResponseData
import br.com.quaroro.netapp.data.model.PaymentDeliveryProtocolData
import br.com.quaroro.netapp.data.model.PaymentTypeData
import br.com.quaroro.netapp.data.model.PixWrapper
import br.com.quaroro.netapp.domain.model.Bank
import br.com.quaroro.netapp.domain.model.ContractPhones
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Pix code of an invoice, automatic debit and bank slip. */
interface PaymentMethodApi {

    @GET("v1/payment-methods/pix/{invoiceId}")
    fun getPixPayment(@Path("invoiceId") invoiceId: String): Single<PixWrapper>

    /** Sends the invoice's Pix code to the given phones. */
    @POST("v1/payment-methods/pix/{invoiceId}")
    fun createPixPayment(@Path("invoiceId") invoiceId: String, @Body phones: ArrayList<ContractPhones>?): Completable

    @GET("v1/payment-methods/banks")
    fun getBanks(): Single<List<BankResponseData>>

    @GET("v1/payment-methods/type")
    fun getPaymentType(): Single<PaymentTypeData>

    @POST("v1/payment-methods/debit")
    fun registerDebit(@Body bank: Bank): Single<PaymentDeliveryProtocolData>

    @POST("v1/payment-methods/billet")
    fun changeToBillet(): Single<PaymentDeliveryProtocolData>
}
