/*
 * Handles two-factor token creation and validation, listing contracts by token, and promotion
 * analytics. reload creates a token from the session access token and opens a customer URL built
 * from it, while validateToken marks the session dirty on success. reload and validateToken turn
 * the view's loading on before the call and off on both success and error. requestToken fetches
 * contracts through a callback API and maps them to Contract. showContract stores a contract that
 * getContract returns later.
 */
package app.presenter

import app.manager.SessionManager
import app.presenter2.ContractDetailView
import app.presenter2.ContractListView
import app.usecase.PromotionApiClient
import app.usecase.TwoFactorTokenService
import app.util2.toSlug
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.analytics.MarketDataAnalyticsService
import br.com.quaroro.netapp.data.model.Contract
import br.com.quaroro.netapp.data.model.Create2FATokenResponse
import br.com.quaroro.netapp.data.model.request.Create2FATokenRequest
import br.com.quaroro.netapp.data.model.request.Valid2FATokenRequest

class TwoFactorAuthPresenter(private val view: ContractListView,
                             private val useCase: PromotionApiClient,
                             private val sessionManager: SessionManager,
                             private val authUseCase: TwoFactorTokenService,
                             private val firebaseAnalyticsService: FirebaseAnalyticsService,
                             private val marketDataAnalyticsService: MarketDataAnalyticsService) : BasePresenter(), ContractDetailView {

    companion object {
        private const val CLIENT_ID: String = "YOUR_CLIENT_ID"
        private const val BASE_CUSTOMER_URL = "https://www.portal.example/customer2fa?token="
    }

    /**
     * Held only in memory: it is null until showContract sets it and is read back by getContract.
     */
    private var contract: Contract? = null

    override fun getContract(): Contract? = contract


    override fun reload() {

        view.showLoading(true)

        // A missing access token is sent as an empty string rather than skipping the request.
        val accessToken = sessionManager.accessToken ?: ""
        val body = Create2FATokenRequest(accessToken)


        authUseCase.createToken(body)
                .subscribe( { response: Create2FATokenResponse ->

                    view.showLoading(false)
                    // A token of abc yields the base URL followed by abc&client_id= and the client
                    // id.
                    view.openTwoFactor(buildCustomerUrl(response.data.token))

                }, {

                    view.showLoading(false)
                    view.showGenericError()
                })

    }

    override fun validateToken(token: String) {

        view.showLoading(true)

        val body = Valid2FATokenRequest(token)
        authUseCase.validateToken(body)
                .subscribe ({

                    // The session is marked dirty before the view is told that validation
                    // succeeded.
                    sessionManager.markDirty(true)
                    view.showLoading(false)
                    view.onTwoFactorSuccess()

                }, {

                    view.showLoading(false)
                    view.showTwoFactorError()
                })

    }

    private fun buildCustomerUrl(code: String) = "$BASE_CUSTOMER_URL$code&client_id=$CLIENT_ID"

    override fun trackEvent(category: String, action: String, label: String) =
            firebaseAnalyticsService.logEvent(category, action, label)

    override fun setPromotion(campaign: String?, provider: String?) {
        // Appending a null campaign or provider adds the text "null", so with both null the label
        // is "resgates:callback-sucesso-null-null".
        var label = "resgates:callback-sucesso-"
        label += campaign?.toSlug()
        label += "-${provider?.toSlug()}"

        marketDataAnalyticsService.logEvent(
                label,
                "AMCRRE5")
    }

    override fun requestToken(token: String) {
        // The catch covers only exceptions thrown synchronously by onGetContracts; failures
        // reported through onFail take the lambda path, and both end in showLoadError. A null
        // result, club or contratosNet yields an empty list, and null entries are dropped before
        // mapping.
        try {
            useCase.onGetContracts(token,
                    onSuccess = { result ->
                        val resultList = result?.club?.contratosNet?.filterNotNull()
                        val list = resultList?.map { contract -> Contract.from(contract) } ?: emptyList()
                        view.showContracts(list)
                    },
                    onFail = { view.showLoadError() },
                    showLoader = view::showLoading
            )
        } catch (e: Exception) {
            view.showLoadError()
        }
    }

    override fun showContract(contract: Contract?) {
        this.contract = contract
    }
}
