/*
 * Decides where the user goes after the biometric step and, for a chosen contract, opens a
 * remote-config URL carrying session data. navigateToNextScreen picks a branch, routeByContracts
 * handles the general contract case, and routeWithContract hands off to sendContractRequest, which
 * builds the URL. Remote-config strings gate each external route: an empty contactEmail or
 * welcomeText shows the generic error instead of navigating.
 */
package app.presenter

import app.presenter2.AutoPaymentView
import app.presenter2.BiometricPermissionView
import app.usecase.RemoteConfigReader
import app.usecase.SessionViewModel
import app.usecase.UserContractUseCase
import app.util2.encodeBase64
import br.com.quaroro.netapp.domain.model.Contract

class FingerprintPresenter(
    private val view: BiometricPermissionView,
    private val fingerprintPermissionUseCase: SessionViewModel,
    private val contractUseCase: UserContractUseCase,
    private val remoteConfigUseCase: RemoteConfigReader
) : BasePresenter(), AutoPaymentView {

    override fun setBiometricEnabled(isRemember: Boolean) {
        fingerprintPermissionUseCase.setRememberMe(isRemember)
    }

    /**
     * Branches are checked in order: isFingerprintOpen wins over everything, and isSingleContract
     * wins over isRemoteRoute when both are true.
     */
    override fun navigateToNextScreen(isFingerprintOpen: Boolean, isSingleContract: Boolean, isRemoteRoute: Boolean) {
        if (isFingerprintOpen) {
            view.openHome()
        } else {
            when {
                isSingleContract -> {
                    // Requires at least one contract, since first() throws NoSuchElementException
                    // on an empty list.
                    val contract = contractUseCase.getContracts().first()
                    contractUseCase.setCurrentContract(contract)
                    routeWithContract(contract)
                }
                isRemoteRoute -> {
                    routeFromRemoteConfig()
                }
                else -> {
                    routeByContracts()
                }
            }
        }
    }

    override fun start() {
        view.bindButtons()
    }

    fun routeWithContract(contract: Contract) {
        if (remoteConfigUseCase.contactEmail.isNotEmpty()) {
            sendContractRequest(contract)
        } else {
            view.showGenericError()
        }
    }

    fun routeByContracts() {
        val contracts = contractUseCase.getContracts()
        when {
            // Zero contracts, like two or more, fall through to the contract selector.
            contracts.size == 1 -> {

                when {
                    // customerNetUno is checked before customerClaroTV, so a contract flagged as
                    // both opens the support page.
                    contracts.first().customerNetUno -> view.openSupportWebView()
                    contracts.first().customerClaroTV -> {
                        val contract = contracts.first()
                        contractUseCase.setCurrentContract(contract)
                        routeWithContract(contract)
                    }
                    else -> openFingerprintScreen()
                }
            }
            else -> view.openContractSelector()
        }
    }

    fun routeFromRemoteConfig() {
        val welcomeText = remoteConfigUseCase.welcomeText
        if (welcomeText.isNotEmpty()) {
            view.openDeepLinkAndFinish(welcomeText)
        } else {
            view.showGenericError()
        }
    }

    fun openFingerprintScreen() = view.openHome()


    fun sendContractRequest(contract: Contract) {
        val contactEmailUrl = remoteConfigUseCase.contactEmail


        if (contactEmailUrl.isNotEmpty()) {
            val token = contractUseCase.getSessionToken()
            val serviceCode = contract.operatorCode
            val contractNumber = contract.contractNumber
            // The payload is a small JSON object with keys a, o and c for the session token,
            // operator code and contract number, built with string templates.
            val decodedParams = "{\"a\":\"$token\",\"o\":\"$serviceCode\",\"c\":\"$contractNumber\"}"
            val encodedParams = decodedParams.encodeBase64()
            // contactEmail acts as a format template whose first %s receives the Base64 payload.
            val formattedUrl = String.format(contactEmailUrl, encodedParams)
            view.openUrlAndFinish(formattedUrl)
        } else {
            view.showGenericError()
        }
    }

    companion object
}
