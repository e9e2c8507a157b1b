package app.network3

import br.com.quaroro.netapp.data.model.AddressResponse
import br.com.quaroro.netapp.data.model.DigitalInvoiceData
import br.com.quaroro.netapp.data.model.ExpirationDateData
import br.com.quaroro.netapp.data.model.InvoiceAddressResponse
import br.com.quaroro.netapp.data.model.InvoiceReceiveMethodData
import br.com.quaroro.netapp.data.model.PaymentDeliveryProtocolData
import br.com.quaroro.netapp.data.model.ProtocolData
import br.com.quaroro.netapp.data.model.UpdateAddressResponse
import br.com.quaroro.netapp.data.model.request.InvoiceAddressRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Billing account: address, how the invoice is received, due dates. */
interface AddressBillingApi {

    @GET("v1/account-management/addresses/{postalCode}")
    fun getAddressByPostalCode(@Path("postalCode") postalCode: String): Single<AddressResponse>

    @GET("v1/account-management/billing")
    fun getBillingData(@Query("subscriber") subscriber: String?, @Query("enabled") enabled: Boolean): Single<DigitalInvoiceData>

    @PUT("v1/account-management/billing")
    fun updateBillingData(@Body receiveMethod: InvoiceReceiveMethodData): Single<ProtocolData>

    @GET("v1/account-management/invoice-address")
    fun getInvoiceAddress(): Single<InvoiceAddressResponse>

    @PUT("v1/account-management/invoice-address")
    fun updateAddress(@Body request: InvoiceAddressRequest): Single<UpdateAddressResponse>

    @GET("v1/account-management/expiration-dates")
    fun getExpirationDates(): Single<List<ExpirationDateData>>

    @PUT("v1/account-management/expiration-dates/{day}")
    fun updateExpirationDate(@Path("day") day: String): Single<PaymentDeliveryProtocolData>
}
