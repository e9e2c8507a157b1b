package app.api

import br.com.quaroro.netapp.data.model.MobileSubscriberData
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.ContractInformation

/**
 * Repository for contract data.
 */
public interface ContractRepository {

    /**
     * Synchronous: it takes a local and a server Contract and returns a single Contract.
     */
    public fun mergeContracts(
        localContract: Contract,
        serverContract: Contract,
    ): Contract

    public fun saveContracts(contracts: List<Contract>)

    public fun getContract(): ak.s_2<Contract>

    public fun clearContracts()

    public fun getSubscriberData(accountSsId: String): ak.s_2<MobileSubscriberData>

    public fun updateContract(
        contractId: String,
        field: String,
        value: String,
    ): ak.b_2

    public fun fetchContract(
        id: String,
        contractSsId: String,
        serviceId: String,
    ): ak.s_2<Contract>

    /**
     * Read synchronously, unlike getContract and fetchContract.
     */
    public fun getCachedContracts(): List<Contract>

    /**
     * Returns ak.o_2 rather than the ak.s_2 used by getContract and fetchContract.
     */
    public fun getContractInformation(id: String): ak.o_2<ContractInformation>
}
