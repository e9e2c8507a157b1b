package app.network3

import br.com.quaroro.netapp.data.model.ContactInformationData
import br.com.quaroro.netapp.data.model.ContractResponse
import br.com.quaroro.netapp.data.model.ContractResponseData
import br.com.quaroro.netapp.data.model.EntityResponseData
import br.com.quaroro.netapp.data.model.request.NewPasswordUpdateRequest
import br.com.quaroro.netapp.domain.model.ContactInformation
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The customer: contract of the session, contact data, password, and the contracts of a document.
 * The filter of the contract calls is a query string of its own ("operatorcode=1&contractnumber=2&
 * document=3"), sent as the one parameter "filter".
 */
interface UserService {

    @GET("v1/customer/contract")
    fun getCurrentContract(): Single<ContractResponseData>

    @GET("v1/customer/contact")
    fun getContactInformation(): Single<ContactInformationData>

    @PUT("v1/customer/contact")
    fun updateContactInformation(@Body contactInformation: ContactInformation): Single<EntityResponseData>

    @PUT("v1/customer/password")
    fun updatePassword(@Body request: NewPasswordUpdateRequest): Completable

    @GET("v1/contracts/contract")
    fun getContract(@Header("Authorization") authorization: String, @Query("filter") filter: String): Single<ContractResponseData>

    @PUT("v1/contracts/contract")
    fun updateContract(@Header("Authorization") authorization: String, @Query("filter") filter: String): Completable

    @GET("v1/contracts")
    fun getContracts(@Header("Authorization") authorization: String, @Query("filter") filter: String): Observable<ContractResponse>
}
