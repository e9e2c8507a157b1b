/*
 * Wraps contract operations around a contract repository keyed by the document from the stored
 * user credential, plus the session's current contract and analytics attributes. The methods that
 * need the document behave differently when the credential is missing. getContractInformation
 * returns a never-emitting Observable, getMobileSubscriberData returns null, and unlinkContract
 * and getContractByNumber send an empty document. sendContractAttributes pushes contract fields,
 * product names and the device OS version to the Pinpoint service.
 */
package app.usecase

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import android.os.Build
import app.api.ContractRepository
import app.api.UserCredentialStore
import app.manager.SessionManager
import br.com.quaroro.netapp.data.analytics.PinpointService
import br.com.quaroro.netapp.data.model.MobileSubscriberData
import br.com.quaroro.netapp.domain.model.Contract
import br.com.quaroro.netapp.domain.model.ContractInformation
import br.com.quaroro.netapp.domain.model.Product

open class UserContractUseCase(
        private val contractRepository: ContractRepository,
        private val userSessionRepository: UserCredentialStore,
        private val sessionManager: SessionManager,
        private val pinpointImplService: PinpointService
) : KoinScopedBase() {

    open fun getContractInformation(): Observable<ContractInformation> {
        // Without a credential or document, this returns Observable.never() instead of an error, so
        // subscribers get no emission.
        return userSessionRepository.getUserCredential()
                ?.document
                ?.let { contractRepository.getContractInformation(it) }
                ?: Observable.never()
    }

    /**
     * Returns null instead of a Single when there is no credential or document, so callers must
     * check for null before subscribing.
     */
    open fun getMobileSubscriberData(): Single<MobileSubscriberData>? {
        return userSessionRepository.getUserCredential()
                ?.document
                ?.let { contractRepository.getSubscriberData(it) }
    }

    open fun getContracts(): List<Contract> {
        return contractRepository.getCachedContracts()
    }

    open fun unlinkContract(operatorCode: String, contractNumber: String): Completable {
        return contractRepository.updateContract(operatorCode,
            contractNumber,
            userSessionRepository.getUserCredential()?.document ?: "")
    }

    open fun saveContracts(contractList: List<Contract>) {
        contractRepository.saveContracts(contractList)
    }

    fun fetchContract(): Single<Contract> = contractRepository.getContract()

    open fun mergeContracts(contractInfo: Contract, contract: Contract): Contract {
        return contractRepository.mergeContracts(contractInfo, contract)
    }

    open fun getContractByNumber(operatorCode: String, contractNumber: String): Single<Contract> {
        return contractRepository.fetchContract(operatorCode,
            contractNumber,
            userSessionRepository.getUserCredential()?.document ?: "")

    }

    open fun getCurrentContract() = sessionManager.contract

    open fun setCurrentContract(contractInfo: Contract) {
        sessionManager.setContract(contractInfo)
    }

    /**
     * A null credential gives an empty string, while a present credential gives its document as it
     * is.
     */
    fun getUserDocument(): String? {
        val credential = userSessionRepository.getUserCredential()
        return if (credential != null) credential.document else ""
    }

    open fun getSessionToken() = sessionManager.accessToken

    open fun getPaymentType(): String {
        // Empty string when there is no current contract or its paymentType is null.
        return sessionManager.contract?.paymentType ?: ""
    }

    /**
     * Tags are added in the fixed order FONE, TV, INTERNET, CELULAR, one for each non-null
     * product. For example, only tv and internet set gives ["TV", "INTERNET"], and nothing set
     * gives [""], so the list is never empty.
     */
    fun getProductNames(products: Product): List<String> {
        val productList = ArrayList<String>()
        if (products.fone != null) {
            productList.add("FONE")
        }
        if (products.tv != null) {
            productList.add("TV")
        }
        if (products.internet != null) {
            productList.add("INTERNET")
        }
        if (products.celular != null) {
            productList.add("CELULAR")
        }
        if (productList.isEmpty()) {
            productList.add("")
        }
        return productList
    }

    /**
     * True only when the session has a contract and its customerClaroTV flag is exactly true. A
     * null flag counts as false.
     */
    open fun isTvCustomer() = sessionManager.hasContract() && sessionManager.contract?.customerClaroTV == true

    open fun sendContractAttributes(contract: Contract) {
        pinpointImplService.addPinpointAttribute("CRMAccountID", contract.contractNumberWithOperatorCode)
        pinpointImplService.addPinpointAttribute("LocalidadeInstalacao", contract.city)
        // expirationDay is sent in its string form.
        pinpointImplService.addPinpointAttribute("DiaVencimentoFatura", contract.expirationDay.toString())
        pinpointImplService.addPinpointAttribute("FormaPagamento", contract.paymentType)
        pinpointImplService.addPinpointAttribute("Produto", getProductNames(contract.products))
        // Sends "" when there is no stored credential, following getUserDocument.
        pinpointImplService.addPinpointAttribute("Documento", getUserDocument())
        // Null or empty internet and tv values are sent as "", so these two attributes always
        // carry a non-null string.
        pinpointImplService.addPinpointAttribute("VelocidadeVirtua", if (contract.products.internet.isNullOrEmpty()) "" else contract.products.internet)
        pinpointImplService.addPinpointAttribute("TecnologiaTv", if (contract.products.tv.isNullOrEmpty()) "" else contract.products.tv)
        // Build.VERSION.RELEASE is the Android release string of the device running the app.
        pinpointImplService.addPinpointAttribute("VersaoSoDispositivo", Build.VERSION.RELEASE)
        pinpointImplService.addDateInstallationAppAttribute()
    }
}
