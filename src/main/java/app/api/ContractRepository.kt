/*
 * Declares contract access. It merges, saves, caches and clears contracts, fetches a Contract or
 * subscriber data through RxJava Single, and updates a contract through Completable.
 * updateContract and fetchContract take the same operatorCode, contractNumber and document triple.
 */
package app.api

import br.com.quaroro.netapp.data.model.MobileSubscriberData
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.ContractInformation

/**
 * Repository for contract data.
 */
public interface ContractRepository {

    /**
     * Takes a local and a server Contract and returns one Contract; which fields win is decided by
     * the implementation.
     */
    public fun mergeContracts(
        localContract: Contract,
        serverContract: Contract,
    ): Contract

    /**
     * Accepts a null list, so implementations must handle that case as well as an empty one.
     */
    public fun saveContracts(contracts: List<Contract>?)

    public fun getContract(): io.reactivex.Single<Contract>

    public fun clearContracts()

    public fun getSubscriberData(documentString: String): io.reactivex.Single<MobileSubscriberData>

    public fun updateContract(
        operatorCode: String,
        contractNumber: String,
        document: String,
    ): io.reactivex.Completable

    public fun fetchContract(
        operatorCode: String,
        contractNumber: String,
        document: String,
    ): io.reactivex.Single<Contract>

    public fun getCachedContracts(): List<Contract>

    /**
     * Returns io.reactivex.Observable rather than the io.reactivex.Single used by getContract and fetchContract.
     */
    public fun getContractInformation(documentString: String): io.reactivex.Observable<ContractInformation>
}
