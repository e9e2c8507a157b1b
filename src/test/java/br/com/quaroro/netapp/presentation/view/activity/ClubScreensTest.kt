package br.com.quaroro.netapp.presentation.view.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.graphql.GraphQlRepositoryImpl
import app.network3.ServerConfig
import br.com.quaroro.netapp.data.model.client.ApolloClientService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.PromotionItem
import backend.BackendStandIn
import backend.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import app.resources.BidMutation
import com.apollographql.apollo3.ApolloClient
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The points club's screens, started as the app starts them, against the backend stand-in (GraphQL). */
@RunWith(RobolectricTestRunner::class)
class ClubScreensTest {

    private val backend = BackendStandIn()

    @Before
    fun startBackend() {
        backend.start(0)
        System.setProperty(ServerConfig.PROPERTY, backend.url)
        backend.signIn(context, """{"contractNumber":"001234567","operatorCode":"003"}""")
    }

    /** Auction screens opened by a test: destroyed before the stand-in stops, as leaving them closes their socket. */
    private val auctions = ArrayList<ActivityController<AuctionActivity>>()

    @After
    fun stopBackend() {
        auctions.forEach { it.destroy() }
        backend.stop()
        System.clearProperty(ServerConfig.PROPERTY)
    }

    private val context = RuntimeEnvironment.getApplication()

    /** Runs the main looper until [done] holds: the GraphQL answers come back on other threads. */
    private fun until(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    /** Two cinema tickets through the app's own GraphQL client, as SuccessScreenMain's redemption asks for them. */
    private fun redeemTwoCinemaTickets() = runBlocking {
        GraphQlRepositoryImpl(ApolloClientService(context, app.persistence.SharedPreferencesStorage(context))).queryUsage("1001", "2", "TK-CINEMA", "001234567", "123456").first()
    }

    private fun shown(activity: android.app.Activity) = texts(activity.window.decorView)

    /** Lays [list] out so its rows are bound, as a frame would. */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 3000)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun clubHomeShowsTheMembersBalanceAndTier() {
        // Picasso's provider, which the system creates at process start, gives Picasso.get() its context.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        val activity = Robolectric.buildActivity(NewClaroClubeActivity::class.java, NewClaroClubeActivity.newIntent(context)).setup().get()
        until { "25.400" in shown(activity) }
        assertTrue(shown(activity).toString(), "PLATINUM" in shown(activity))
    }

    @Test
    fun pointStatementListsTheEventsOfTheLastThreeMonths() {
        // A redemption today puts a dated entry in the statement, whatever day the test runs.
        redeemTwoCinemaTickets()
        val activity = Robolectric.buildActivity(PointExtractActivity::class.java, PointExtractActivity.createIntent(context)).setup().get()
        val list = activity.findViewById<RecyclerView>(ViewIds.rv_list_point_extract)
        until { (list.adapter?.itemCount ?: 0) > 0 }
        layOut(list)
        val rows = texts(list)
        // The entry's date is shown as the app formats the statement's timestamps.
        val today = java.text.SimpleDateFormat("dd MMMM yyyy", java.util.Locale("pt", "BR")).format(java.util.Date())
        assertTrue(rows.toString(), rows.any { "Ingresso de cinema 2D" in it && today in it } && rows.any { "2.400" in it })
    }

    @Test
    fun redeemListsTheClubCategoriesAndOpensTheChosenOnesPromotions() {
        val activity = Robolectric.buildActivity(RedeemActivity::class.java, RedeemActivity.createIntent(context, 5000)).setup().get()
        val list = activity.findViewById<RecyclerView>(ViewIds.redeem_category_list)
        until { (list.adapter?.itemCount ?: 0) > 0 }
        layOut(list)
        assertEquals(listOf("Entretenimento", "Produtos"), texts(list).take(2))

        list.getChildAt(0).performClick()
        val next = shadowOf(context).nextStartedActivity
        assertEquals(CategoryPromotionActivity::class.java.name, next.component?.className)
        val promotions = Robolectric.buildActivity(CategoryPromotionActivity::class.java, next).setup().get()
        until { "Cinema 2D" in shown(promotions) }
    }

    @Test
    fun promotionWithOneItemOpensTheItemsDetailWithTheMembersBalance() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        Robolectric.buildActivity(PromotionListActivity::class.java, PromotionListActivity.create(context, 102, 25400, "Fone Bluetooth", "Produtos", "TK-FONE", false, "")).setup()
        until { shadowOf(context).peekNextStartedActivity() != null }
        val next = shadowOf(context).nextStartedActivity
        assertEquals(PromotionItemDetailActivity::class.java.name, next.component?.className)
        val detail = Robolectric.buildActivity(PromotionItemDetailActivity::class.java, next).setup().get()
        assertTrue(shown(detail).toString(), "Fone de ouvido Bluetooth" in shown(detail) && shown(detail).any { "25.400" in it })
    }

    @Test
    fun rsvpShowsTheEventToConfirm() {
        val activity = Robolectric.buildActivity(RSVPConfirmPresenceActivity::class.java, RSVPConfirmPresenceActivity.createIntent(context, 301)).setup().get()
        until { "Pre-estreia exclusiva" in shown(activity) }
    }

    @Test
    fun dynamicMessageShowsTheCampaignsTitleMessageAndButton() {
        val intent = android.content.Intent(context, DynamicMessageActivity::class.java)
            .putExtra("TITLE", "Promo de verao").putExtra("MESSAGE", "Ganhe pontos em dobro")
            .putExtra("BUTTON_LABEL", "Quero").putExtra("ACTION_URL", "https://promo.example/verao")
        val activity = Robolectric.buildActivity(DynamicMessageActivity::class.java, intent).setup().get()
        assertTrue(shown(activity).containsAll(listOf("Promo de verao", "Ganhe pontos em dobro", "Quero")))
    }

    @Test
    fun faqListsTheClubsQuestions() {
        val activity = Robolectric.buildActivity(FaqActivity::class.java, FaqActivity.createIntent(context, 5000)).setup().get()
        val list = activity.findViewById<RecyclerView>(ViewIds.faq_list)
        until { (list.adapter?.itemCount ?: 0) > 0 }
        layOut(list)
        assertTrue(texts(list).toString(), "Como acumulo pontos?" in texts(list))
    }

    @Test
    fun myRedemptionsListTodaysRedemption() {
        redeemTwoCinemaTickets()
        val activity = Robolectric.buildActivity(MyRescuesActivity::class.java, MyRescuesActivity.newIntent(context, 5000)).setup().get()
        val today = java.text.SimpleDateFormat("dd/MM/yyyy").format(java.util.Date())
        until { "Ingresso de cinema 2D" in shown(activity) }
        assertTrue(shown(activity).toString(), shown(activity).any { today in it })
    }

    @Test
    fun myRedemptionsSayWhenThereAreNoneAndWhenTheClubDoesNotAnswer() {
        val none = Robolectric.buildActivity(MyRescuesActivity::class.java, MyRescuesActivity.newIntent(context, 5000)).setup().get()
        until { none.findViewById<View>(R.id.txt_list_void_my_rescues).visibility == View.VISIBLE }

        backend.stop()
        val down = Robolectric.buildActivity(MyRescuesActivity::class.java, MyRescuesActivity.newIntent(context, 5000)).setup().get()
        until { down.findViewById<View>(R.id.my_rescue_error).visibility == View.VISIBLE }
        assertEquals(View.GONE, down.findViewById<View>(R.id.txt_list_void_my_rescues).visibility)
    }

    @Test
    fun auctionShowsTheHighestBidderAndTheMembersBalance() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        val activity = openAuction(auctionItem)
        until { shown(activity).any { "Joao" in it } }
        assertTrue(shown(activity).toString(), shown(activity).any { "22.500" in it } && shown(activity).any { "25.400" in it })
    }

    private val auctionItem = PromotionItem(title = "Par de ingressos para show", token = "TK-LEILAO", points = 20000, promotionId = 103, promotionItemId = 1004, minimumBid = 20000)

    private fun openAuction(item: PromotionItem): AuctionActivity =
        Robolectric.buildActivity(AuctionActivity::class.java, AuctionActivity.createIntent(context, 25400, "Leiloes", "Leilao Show", item)).setup().also { auctions += it }.get()

    @Test
    fun auctionFollowsAnotherMembersBidThroughTheClubSocket() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        val activity = openAuction(auctionItem)
        until { shown(activity).any { "22.500" in it } && backend.club.listeners > 0 }
        // Joao outbids the highest bid (his own 2.500) from his own session: the screen hears of it through the socket
        val joao = backend.store.customerByDocument("98765432100")!!
        runBlocking {
            ApolloClient.Builder().serverUrl(ServerConfig.graphqlUrl).addHttpHeader("Authorization", "Bearer " + backend.store.openSession(joao)).build()
                .mutation(BidMutation("TK-LEILAO", "1004", "3000")).execute()
        }
        until { shown(activity).any { "23.000" in it } }
    }

    @Test
    fun redeemingATicketPassesTheTwoFactorStepOfTheSignedInCustomer() {
        val item = PromotionItem(title = "Ingresso de cinema 2D", token = "TK-CINEMA", points = 1200, promotionId = 101, promotionItemId = 1001, use2FA = true)
        val activity = Robolectric.buildActivity(RedeemSelectQuantityActivity::class.java, RedeemSelectQuantityActivity.createIntent(context, 25400, item)).setup().get()
        activity.findViewById<View>(R.id.redeem_select_quantity_confirm_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.dialog_bottom_sheet_confirm_button).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(ViewIds.dialog_two_factor_confirm_button).performClick()
        // The stand-in issues the 2FA token to the session's customer; the challenge page hands it back.
        until { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val challenge = shadowOf(activity).nextStartedActivityForResult
        val token = android.net.Uri.parse(challenge.intent.getStringExtra("EXTRA_URL")).getQueryParameter("token")
        shadowOf(activity).receiveResult(challenge.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra(TWO_FACTOR_TOKEN_KEY, token))
        // Validated: the code is spent and the step's closing dialog shows.
        until { ShadowDialog.getLatestDialog().let { it is app.dialog2.TwoFactorDialog && it !== confirm && it.isShowing } }
        assertTrue(backend.store.customers.first().getAsJsonArray("otpCodes").none { it.asString == token })
    }

    @Test
    fun guestListAsksForOneNamePerTicketRedeemed() {
        val item = PromotionItem(title = "Ingresso de cinema 2D", token = "TK-CINEMA", points = 1200, promotionId = 101, promotionItemId = 1001)
        val info = br.com.quaroro.netapp.data.model.RescueInfoRequest(2400, 2, item)
        val activity = Robolectric.buildActivity(FillNameInListActivity::class.java, FillNameInListActivity.newIntent(context, info)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(activity).toString(), shown(activity).any { it.endsWith("1 2") })
    }
}
