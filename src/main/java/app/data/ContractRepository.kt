/*
 * Implements the contract service on top of two UserService instances, MobileSubscriberApi and a
 * preferences store. Remote calls send the SessionManager access token as a Bearer header and are
 * wrapped by toSingleF0, toObservableF0 or toRequestF0 with the AuthTokenRefresher. ContractMapper
 * turns responses into Contract objects. Contract lists are cached as a set of Gson JSON strings
 * under one preference key. saveContracts writes that set, including after each
 * getContractInformation emission; getCachedContracts reads it and clearContracts removes it.
 */
package app.data

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import br.com.quaroro.netapp.data.model.MobileSubscriberData
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.ContractInformation
import com.google.gson.Gson
import app.api.ContractRepository as ContractService
import app.auth.AuthTokenRefresher
import app.manager.SessionManager
import app.mapper.ContractMapper
import app.network3.MobileSubscriberApi
import app.network3.UserService
import app.persistence.PreferencesStorage
import app.service.ext.toRequestF0
import app.service.ext.toObservableF0
import app.service.ext.toSingleF0

internal class ContractRepository(
    private val gson: Gson,
    private val privateEndpointService: AuthTokenRefresher,
    private val contractMapper: ContractMapper,
    private val persistenceService: PreferencesStorage,
    private val sessionManager: SessionManager,
    val userService: UserService,
    val privateUserService: UserService,
    private val bffService: MobileSubscriberApi
) : ContractService {

    override fun mergeContracts(contractInfo: Contract, contract: Contract): Contract {
        return contractMapper.mergeContracts(contractInfo, contract)
    }

    /**
     * A null or empty list returns without writing, so the earlier cache stays. Otherwise the
     * whole set is replaced, and contracts with identical JSON are stored only once.
     */
    override fun saveContracts(contracts: List<Contract>?) {
        if (contracts != null && contracts.isNotEmpty()) {
            val serializedContracts = contracts.map { gson.toJson(it, Contract::class.java) }
            persistenceService.putStringSet(CONTRACT_PREFERENCE_KEY, serializedContracts.toSet())
        }
    }

    /**
     * Uses privateUserService, while updateContract, fetchContract and getContractInformation go
     * through userService.
     */
    override fun getContract(): Single<Contract> {
        return privateUserService.getCurrentContract().map { contractResponse ->
            contractMapper.toContractFromResponse(contractResponse)
        }.toSingleF0(privateEndpointService)
    }

    override fun clearContracts() {
        persistenceService.remove(CONTRACT_PREFERENCE_KEY)
    }

    /**
     * The raw token goes in the accessToken field and the Bearer form in authorization. The filter
     * is document=<documentString>, and the response is passed on unchanged.
     */
    override fun getSubscriberData(documentString: String): Single<MobileSubscriberData> {
        return bffService.getMobileSubscribers(
            contentType = "application/json",
            accessToken = sessionManager.accessToken,
            authorization = "Bearer ${sessionManager.accessToken}",
            filter = "document=$documentString"

        ).map { bffResponse ->
            bffResponse
        }.toSingleF0(privateEndpointService)
    }

    override fun updateContract(
        operatorCode: String,
        contractNumber: String,
        document: String
    ): Completable {
        // The query string is built from the three arguments. For example, operatorCode 12,
        // contractNumber 345 and document 678 give
        // operatorcode=12&contractnumber=345&document=678.
        return userService.updateContract(
            "Bearer ${sessionManager.accessToken}",
            "operatorcode=$operatorCode&contractnumber=$contractNumber&document=$document"
        ).toRequestF0(privateEndpointService)
    }

    override fun fetchContract(
        operatorCode: String,
        contractNumber: String,
        document: String
    ): Single<Contract> {
        // Uses the same query layout as updateContract, but the response is mapped to a Contract
        // instead of being reduced to completion.
        return userService.getContract(
            "Bearer ${sessionManager.accessToken}",
            "operatorcode=$operatorCode&contractnumber=$contractNumber&document=$document"
        ).map { contractResponse ->
            contractMapper.toContractFromResponse(contractResponse)
        }.toSingleF0(privateEndpointService)
    }

    /**
     * Each stored JSON string is decoded by Gson back into a Contract. When nothing is stored, the
     * empty default set yields an empty list.
     */
    override fun getCachedContracts(): List<Contract> {
        return persistenceService.getStringSet(
            key = CONTRACT_PREFERENCE_KEY,
            defaultValue = mutableSetOf()
        ).map { gson.fromJson(it, Contract::class.java) }
    }

    /**
     * Each emitted ContractInformation overwrites the cache with its contracts list before
     * reaching the subscriber, unless that list is null or empty.
     */
    override fun getContractInformation(documentString: String): Observable<ContractInformation> {
        return userService.getContracts(
            "Bearer ${sessionManager.accessToken}",
            "document=$documentString"
        ).map { contractList ->
            contractMapper.toContractInformation(contractList)
        }.doOnNext { contracts ->
            saveContracts(contracts.contracts)
        }.toObservableF0(privateEndpointService)
    }

    private companion object {
        const val CONTRACT_PREFERENCE_KEY = "SHARED_CONTRACT_DATA"
    }
}
