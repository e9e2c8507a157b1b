/*
 * Turns each promotion, auction, rescue and redeem action into one call on the GraphQueryApi
 * repository. It hands the result to RequestExecutor along with the caller's callbacks and
 * coroutine scope, and returns nothing itself, so outcomes arrive only through onSuccess, onFail
 * and showLoader. The class keeps no state of its own beyond the two injected services, so calls
 * may come in any order. The live promotion socket is handled apart from the requests, through
 * connect, listen and disconnect, which forward straight to PromotionItemListener.
 */
package app.usecase

import app.api.GraphQueryApi
import app.api.PromotionItemListener
import app.consent.ClientDetailsInput
import app.resources.AuctionWinnerQuery
import app.resources.BidMutation
import app.resources.CategoryPromotionQuery
import app.resources.ContractQuery
import app.resources.DeliveryRescueMutation
import app.resources.MyRescuesQuery
import app.resources.ProductPromotionQuery
import app.resources.RecordAuctionParticipationMutation
import app.resources.RedeemCategoriesQuery
import app.resources.RedeemMutation
import app.resources.ResendRedeemEmailMutation
import app.resources.ViewedAuctionMutation
import app.util2.RequestExecutor
import br.com.quaroro.netapp.data.model.PromotionItemMessage
import br.com.quaroro.netapp.data.model.request.GraphQlErrorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Wraps GraphQueryApi requests and the PromotionItemListener socket. Queries go through
 * doApiRequest and report failure as a nullable Int. Mutations go through the mutation form of execute and
 * report a nullable GraphQlErrorResponse, so callers must handle two different failure shapes.
 */
class PromotionApiClient(
    private val repository: GraphQueryApi,
    private val webSocketService: PromotionItemListener
) {

    /**
     * Only the socket side is torn down, through onPromotionDismissed; requests started by the
     * other methods run in their own scopes and this call does not touch them.
     */
    fun disconnect() {
        webSocketService.onPromotionDismissed()
    }

    /**
     * With no scope passed, the default builds a new scope on the main dispatcher with a fresh Job
     * for every call. That request is then tied to no screen lifecycle, and the caller has no
     * handle to cancel it. Every method here uses this same default except redeemPoints.
     */
    fun onGetAuctionBidsUpdate(
        page: Int,
        token: String,
        onSuccess: (AuctionWinnerQuery.Data?) -> Unit,
        onFail: (Int?) -> Unit,
        showLoader: (Boolean) -> Unit,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    ) {
        // The repository call runs while the arguments are evaluated, before doApiRequest is
        // entered; page and token reach queryHistory unchanged.
        RequestExecutor.doApiRequest(
            request = repository.queryHistory(page, token),
            coroutineScope = coroutineScope,
            onSuccess = onSuccess,
            onFail = onFail,
            showLoader = showLoader,
        )
    }


    fun onGetCategoryPromotion(
        status: Int,
        onSuccess: (CategoryPromotionQuery.Data?) -> Unit,
        onFail: (Int?) -> Unit,
        showLoader: (Boolean) -> Unit,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    ) {
        // The Int status becomes its decimal text before queryStatus gets it, so 3 is sent as "3".
        RequestExecutor.doApiRequest(
            request = repository.queryStatus(
                status = status.toString()
            ),
            coroutineScope = coroutineScope,
            onSuccess = onSuccess,
            onFail = onFail,
            showLoader = showLoader,
        )
    }

    fun onGetContracts(
        token: String,
        onSuccess: (ContractQuery.ContractData?) -> Unit,
        onFail: (Int?) -> Unit,
        showLoader: (Boolean) -> Unit,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    ) {
        // Whatever the caller passes as token is sent to queryAccount as customerAccountId.
        RequestExecutor.doApiRequest(
            request = repository.queryAccount(
                customerAccountId = token,
            ),
            coroutineScope = coroutineScope,
            onSuccess = onSuccess,
            onFail = onFail,
            showLoader = showLoader,
        )
    }

    fun onGetMyRescues(
        initDate: String,
        endDate: String,
        onSuccess: (MyRescuesQuery.RescuesData?) -> Unit,
        onFail: (Int?) -> Unit,
        showLoader: (Boolean) -> Unit,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    ) {
        // initDate and endDate pass through as plain strings with no parsing or range check, so
        // any format rule comes only from queryContracts.
        RequestExecutor.doApiRequest(
            request = repository.queryContracts(
                initialDate = initDate,
                finalDate = endDate,
            ),
            coroutineScope = coroutineScope,
            onSuccess = onSuccess,
            onFail = onFail,
            showLoader = showLoader,
        )
    }

    fun onGetRedeemCategories(
        onSuccess: (RedeemCategoriesQuery.Data?) -> Unit,
        onFail: (Int?) -> Unit,
        showLoader: (Boolean) -> Unit,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    ) {
        // queryTechnicalData takes no arguments, so this request depends only on the callbacks and
        // the scope.
        RequestExecutor.doApiRequest(
            request = repository.queryTechnicalData(),
            coroutineScope = coroutineScope,
            onSuccess = onSuccess,
            onFail = onFail,
            showLoader = showLoader,
        )
    }

    /**
     * Unlike every other method here, coroutineScope has no default, so each caller must supply
     * one. id, token and points are sent to queryOffers as offerId, customerAccountId and
     * offerPoints, and the reply is typed as BidMutation.Data.
     */
    fun redeemPoints(
        id: String,
        token: String,
        points: String,
        onSuccess: (BidMutation.Data?) -> Unit,
        onFail: (GraphQlErrorResponse?) -> Unit,
        showLoader: (Boolean) -> Unit,
        coroutineScope: CoroutineScope
    ) {
        RequestExecutor.execute(
            queryFlow = repository.queryOffers(
                offerId = id,
                customerAccountId = token,
                offerPoints = points,
            ),
            coroutineScope = coroutineScope,
            onSuccess = onSuccess,
            onFail = onFail,
            showLoader = showLoader,
        )
    }

    /**
     * The token is sent to queryTickets as customerAccountId, the same mapping onGetContracts
     * uses.
     */
    fun onProductPromotion(
        token: String,
        onSuccess: (ProductPromotionQuery.Data?) -> Unit,
        onFail: (Int?) -> Unit,
        showLoader: (Boolean) -> Unit,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    ) {
        RequestExecutor.doApiRequest(
            request = repository.queryTickets(
                customerAccountId = token,
            ),
            coroutineScope = coroutineScope,
            onSuccess = onSuccess,
            onFail = onFail,
            showLoader = showLoader,
        )
    }

    fun onRecordAuctionParticipate(
        promotionId: String,
        promotionItemId: String,
        redemptionEndDatetime: String,
        onSuccess: (RecordAuctionParticipationMutation.Data?) -> Unit,
        onFail: (GraphQlErrorResponse?) -> Unit,
        showLoader: (Boolean) -> Unit,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    ) {
        // All three strings are forwarded to queryPromotions unchanged; redemptionEndDatetime is
        // not parsed or checked here.
        RequestExecutor.execute(
            queryFlow = repository.queryPromotions(
                promotionId = promotionId,
                promotionItemId = promotionItemId,
                redemptionEndDatetime = redemptionEndDatetime,
            ),
            coroutineScope = coroutineScope,
            onSuccess = onSuccess,
            onFail = onFail,
            showLoader = showLoader,
        )
    }

    /**
     * token and customerAccountId are both taken and sent as separate fields, and twoFAToken goes
     * out as twoFactorAuthenticationToken. amount stays a String, so no numeric check happens
     * before the request.
     */
    fun onRedeemSuccess(
        promotionItemId: String,
        amount: String,
        token: String,
        customerAccountId: String,
        twoFAToken: String,
        onSuccess: (RedeemMutation.Data?) -> Unit,
        onFail: (GraphQlErrorResponse?) -> Unit,
        showLoader: (Boolean) -> Unit,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    ) {
        RequestExecutor.execute(
            queryFlow = repository.queryUsage(
                promotionItemId = promotionItemId,
                amount = amount,
                token = token,
                customerAccountId = customerAccountId,
                twoFactorAuthenticationToken = twoFAToken,
            ),
            coroutineScope = coroutineScope,
            onSuccess = onSuccess,
            onFail = onFail,
            showLoader = showLoader,
        )
    }

    /**
     * The Int status is sent to queryLines as protocolId without conversion to text, unlike
     * onGetCategoryPromotion, and token is sent as customerAccountId.
     */
    fun onResendEmail(
        email: String,
        status: Int,
        token: String,
        onSuccess: (ResendRedeemEmailMutation.ResendRedeemEmailData?) -> Unit,
        onFail: (GraphQlErrorResponse?) -> Unit,
        showLoader: (Boolean) -> Unit,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    ) {
        RequestExecutor.execute(
            queryFlow = repository.queryLines(
                email = email,
                protocolId = status,
                customerAccountId = token,
            ),
            coroutineScope = coroutineScope,
            onSuccess = onSuccess,
            onFail = onFail,
            showLoader = showLoader,
        )
    }

    /**
     * The id is sent to queryProtocols as promotionItemId; the reply is typed as
     * ViewedAuctionMutation.Data.
     */
    fun onSetViewedAuction(
        id: String,
        onSuccess: (ViewedAuctionMutation.Data?) -> Unit,
        onFail: (GraphQlErrorResponse?) -> Unit,
        showLoader: (Boolean) -> Unit,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    ) {
        RequestExecutor.execute(
            queryFlow = repository.queryProtocols(
                promotionItemId = id,
            ),
            coroutineScope = coroutineScope,
            onSuccess = onSuccess,
            onFail = onFail,
            showLoader = showLoader,
        )
    }

    /**
     * Takes the same fields as onRedeemSuccess plus a ClientDetailsInput, and sends all of them to
     * queryBilling with twoFAToken renamed to twoFactorAuthenticationToken.
     */
    fun rescueDelivery(
        details: ClientDetailsInput,
        promotionItemId: String,
        amount: String,
        token: String,
        customerAccountId: String,
        twoFAToken: String,
        onSuccess: (DeliveryRescueMutation.Data?) -> Unit,
        onFail: (GraphQlErrorResponse?) -> Unit,
        showLoader: (Boolean) -> Unit,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    ) {
        RequestExecutor.execute(
            queryFlow = repository.queryBilling(
                clientDetailsInput = details,
                promotionItemId = promotionItemId,
                amount = amount,
                token = token,
                customerAccountId = customerAccountId,
                twoFactorAuthenticationToken = twoFAToken,
            ),
            coroutineScope = coroutineScope,
            onSuccess = onSuccess,
            onFail = onFail,
            showLoader = showLoader,
        )
    }

    /**
     * Forwards to onPromotionLoading and returns whatever that call returns.
     */
    fun connect() = webSocketService.onPromotionLoading()

    /**
     * Every argument is passed to onPromotionItemAction in the same order. refresh receives a
     * nullable PromotionItemMessage, so that callback must handle null.
     */
    fun listen(i: Int, onPongMiss: () -> Unit, refresh: (PromotionItemMessage?) -> Unit, onFailure: () -> Unit, onClose: () -> Unit) =
        webSocketService.onPromotionItemAction(i, onPongMiss, refresh, onFailure, onClose)

}
