/*
 * Reacts to a promotion item's status by updating the dashboard view, starting a countdown to the
 * item's redeem end date, or fetching auction bids to show the highest bidder. openPromotionAction
 * stores the item and dispatches on its status. The two countdown statuses go through
 * startRedeemTimer, which parses redeemEndDate as São Paulo time and hands the result to
 * startCountdown. A countdown timer and two coroutine scopes are shared across calls.
 * startCountdown cancels and replaces the timer scope, loadAuctionStatus replaces the auction
 * scope, and sharePromotion runs on whatever auction scope exists at that moment. onDestroy
 * cancels the timer and both scopes.
 */
package app.presenter

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import app.presenter2.DashboardView
import app.presenter2.PromotionActionView
import app.usecase.PromotionApiClient
import app.util2.createCountdownTimer
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.analytics.FirebaseAnalyticsService
import br.com.quaroro.netapp.data.model.PromotionItem
import br.com.quaroro.netapp.data.model.PromotionStatus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AuctionParticipatePresenter(
    private val view: DashboardView,
    private val useCase: PromotionApiClient,
    private val firebaseAnalyticsService: FirebaseAnalyticsService
) : PromotionActionView {

    private var promotionPosition: Int = 0
    private var promotionItem: PromotionItem? = null
    /**
     * Kept so a new countdown or onDestroy can cancel the running timer. It is assigned inside a
     * coroutine, so it can still be null right after startCountdown returns.
     */
    private var rescueTimer: CountDownTimer? = null
    /**
     * Each startCountdown cancels this scope and then replaces it, so a launch that has not run
     * yet from an earlier call is dropped.
     */
    private var timerScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Passed to the use case for both bid loading and participation recording, so onDestroy
     * cancels either kind of request.
     */
    private var auctionScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())

    override fun openPromotionAction(
        activity: Activity,
        promotionItem: PromotionItem,
        position: Int
    ) {
        promotionPosition = position
        this.promotionItem = promotionItem
        // For example, INSUFFICIENT_BALANCE shows the missing points and starts the countdown,
        // while AUCTION_CHECKING only shows the loading state.
        when (promotionItem.status) {
            PromotionStatus.INSUFFICIENT_BALANCE -> {
                view.showDashboardCount(promotionItem.auctionMissingPoints)
                startRedeemTimer(promotionItem)
            }
            PromotionStatus.AUCTION_CHECKING -> {
                view.showDashboardLoading()
            }
            PromotionStatus.AUCTION_FINISHED -> {
                loadAuctionStatus(promotionItem)
            }
            PromotionStatus.AUCTION_PENDING,
            PromotionStatus.PENDING -> {
                // The title is shown only when startDateTime is non-null. Loading is hidden in
                // both cases.
                promotionItem.startDateTime?.let { view.showDashboardTitle(it) }
                view.hideDashboardLoading()
            }
            else -> handleDefaultStatus(promotionItem)
        }
    }
    /**
     * Used for every status not matched above. It runs the same countdown as INSUFFICIENT_BALANCE,
     * but with the empty dashboard state.
     */
    fun handleDefaultStatus(promotionItem: PromotionItem) {
        view.showDashboardEmpty()
        startRedeemTimer(promotionItem)
    }

    fun loadAuctionStatus(promotionItem: PromotionItem) {
        // A new scope is made before each request, so a call after onDestroy still has a live
        // scope to run in.
        auctionScope = CoroutineScope(Dispatchers.Main + Job())

        // The item id is sent as page. On success, the highest bidder's name, cpf and points are
        // shown. They fall back to empty strings and -1 when the response or any link in that
        // chain is null.
        useCase.onGetAuctionBidsUpdate(
            page = promotionItem.promotionItemId,
            token = promotionItem.token,
            onSuccess = { auction ->
                val customerWinner = auction?.club?.auction?.customerWithHighestBid
                view.showDashboardCard(
                    customerWinner?.customerName ?: "",
                    customerWinner?.cpf ?: "",
                    customerWinner?.highestBidPoints ?: -1
                )
            },
            onFail = {
                view.showDashboardLoading()
            },
            showLoader = view::setDashboardEnabled,
            coroutineScope = auctionScope
        )
    }

    fun startRedeemTimer(promotionItem: PromotionItem) {
        // Nothing happens when redeemEndDate is null.
        promotionItem.redeemEndDate?.let {
            val timeZone = TimeZone.getTimeZone("America/Sao_Paulo")
            // This is the current instant. The time zone affects only the Calendar fields, not the
            // Date this returns.
            val lastUpdatedDate = Calendar.getInstance(timeZone).time
            val locale = Locale("pt", "BR")
            val lastUpdatedFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", locale)

            // The pattern has no offset, so the end date string is read as São Paulo local time.
            lastUpdatedFormat.timeZone = timeZone
            // parse throws ParseException when the string does not match the pattern, and nothing
            // here catches it.
            val endDate = lastUpdatedFormat.parse(it)
            endDate?.let {
                startCountdown(
                    startDate = lastUpdatedDate,
                    endDate = it
                )
            }
        }
    }

    fun startCountdown(startDate: Date, endDate: Date) {
        // Any earlier countdown is stopped first, so repeated opens do not leave two timers
        // ticking on the same view.
        rescueTimer?.cancel()
        timerScope.cancel()
        timerScope = CoroutineScope(Dispatchers.Main + Job())
        // The device default zone is what gets passed to createCountdownTimer.
        val timeZone = TimeZone.getDefault()
        // The timer is created in a coroutine on the main dispatcher, so rescueTimer may be set
        // only after this method returns.
        timerScope.launch {
            rescueTimer = startDate.createCountdownTimer(
                endDate = endDate,
                timeZone = timeZone,
                onTick = view::showDashboardFlag,
                onFinished = view::showDashboardLoading
            )
        }
    }

    /**
     * A null token is sent as an empty string. On success, the view is updated only when
     * recordAuctionParticipation is non-null. On failure, the two string resources are passed to
     * showDashboardItem.
     */
    override fun sharePromotion(context: Context, promotionId: String, promotionItemId: String, promotionItemToken: String?) {
        // This shares auctionScope, so it runs in whichever scope loadAuctionStatus last created.
        useCase.onRecordAuctionParticipate(
            promotionId,
            promotionItemId,
            promotionItemToken ?: "",
            onSuccess = { promotion ->
                promotion?.club?.recordAuctionParticipation?.let {
                    view.showDashboardError()
                }
            },
            onFail = {
                view.showDashboardItem(
                    context.getString(R.string.we_had_a_problem),
                    context.getString(R.string.body_error_fail_ultrarescue)
                )
            },
            showLoader = view::setDashboardEnabled,
            coroutineScope = auctionScope
        )
    }

    /**
     * Stops pending requests and ticks. The view callbacks above should not fire after this call.
     */
    override fun onDestroy() {
        rescueTimer?.cancel()
        auctionScope.cancel()
        timerScope.cancel()
    }

    override fun onLaterButtonClick() {
        //Nothing to do here
    }
}
