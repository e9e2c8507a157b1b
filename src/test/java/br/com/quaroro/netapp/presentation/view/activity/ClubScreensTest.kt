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
import backend.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import app.resources.BidMutation
import app.resources.RedeemMutation
import app.resources.ConfirmRSVPMutation
import com.apollographql.apollo3.ApolloClient
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RadioButton
import androidx.appcompat.widget.Toolbar
import app.dialog2.AndroidKeyStoreStandIn
import app.dialog2.ModalityFilterSheet
import app.dialog2.PeriodFilterDialog
import app.presenter2.InvoiceFilter
import backend.arr
import backend.int
import backend.obj
import backend.objects
import backend.waitFor
import backend.str
import br.com.quaroro.netapp.presentation.view.activity.campaign.CampaignsActivity
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog

/** The points club's screens, started as the app starts them, against the backend stand-in (GraphQL). */
@RunWith(RobolectricTestRunner::class)
class ClubScreensTest {

    private val backend = BackendStandIn()

    @Before
    fun startBackend() {
        backend.start(0)
        System.setProperty(ServerConfig.PROPERTY, backend.url)
        backend.signIn(context, "001234567")
    }

    /** Auction screens opened by a test: destroyed before the stand-in stops, as leaving them closes their socket. */
    private val auctions = ArrayList<ActivityController<AuctionActivity>>()

    @After
    fun stopBackend() {
        // The filters' choices live on their sheets' classes, as the app keeps them between visits.
        PeriodFilterDialog.selectedMonths = -3
        ModalityFilterSheet.selectedFilter = InvoiceFilter.ALL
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

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }


    @Test
    fun pointStatementListsTheEventsOfTheLastThreeMonths() {
        // A redemption today puts a dated entry in the statement, whatever day the test runs.
        backend.signIn(context, "007654321", joao)
        redeemTwoCinemaTickets()
        tapClubQuickAccess(R.string.points_extract)
        val activity = opened(PointExtractActivity::class.java)
        val list = activity.findViewById<RecyclerView>(ViewIds.rv_list_point_extract)
        until { (list.adapter?.itemCount ?: 0) > 0 }
        val rows = scrolledRowTexts(list).flatten()
        // The entry's date is shown as the app formats the statement's timestamps.
        val today = java.text.SimpleDateFormat("dd MMMM yyyy", java.util.Locale("pt", "BR")).format(java.util.Date())
        assertTrue(rows.toString(), rows.any { "Ingresso de cinema 2D" in it && today in it } && rows.any { "2.400" in it })
    }

    @Test
    fun redeemListsTheClubCategoriesAndOpensTheChosenOnesPromotions() {
        tapClubQuickAccess(R.string.redeem_points_break_line)
        val list = opened(RedeemActivity::class.java).findViewById<RecyclerView>(ViewIds.redeem_category_list)
        assertEquals(listOf("Entretenimento", "Produtos"), scrolledRowTexts(list).flatten().take(2))
        tap(scrolledRow(list, 0))
        showsSoon(opened(CategoryPromotionActivity::class.java), "Cinema 2D")
    }

    @Test
    fun promotionWithOneItemOpensTheItemsDetailWithTheMembersBalance() {
        openPromotion("Produtos", "Fone Bluetooth", openHomeAsMaria())
        val detail = opened(PromotionItemDetailActivity::class.java)
        assertTrue(shown(detail).toString(), "Fone de ouvido Bluetooth" in shown(detail) && shown(detail).any { "25.400" in it })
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
    fun j37FaqFromTheClubHomeOpensAnAnswerWithItsFeedbackAndLeadsToTheRedemption() {
        tapClubQuickAccess(R.string.commom_questions)
        val faq = opened(FaqActivity::class.java)
        val list = faq.findViewById<RecyclerView>(ViewIds.faq_list)
        assertEquals(listOf("Como acumulo pontos?", "Os pontos expiram?", "Posso transferir pontos?"), scrolledRowTexts(list).map { it.first() })
        assertFalse(shows(faq, ViewIds.faq_try_again_button))
        // The answer and its feedback show once the question is opened; a like thanks the customer in their place.
        val row = scrolledRow(list, 1)
        val answer = row.findViewById<TextView>(ViewIds.txt_content_accordion)
        assertFalse(answer.isShown)
        tap(row.findViewById(ViewIds.view_clickable_area))
        waitFor { seen(answer) && answer.text.toString() == "Sim, 24 meses apos o acumulo." }
        tap(row.findViewById(ViewIds.item_faq_like_btn))
        val thanks = row.findViewById<TextView>(ViewIds.text_thanks)
        assertEquals(context.getString(R.string.thank_you_for_your_answer), thanks.text.toString())
        assertTrue(thanks.isShown && !row.findViewById<View>(ViewIds.item_faq_unlike_btn).isShown)
        tap(faq.findViewById(ViewIds.faq_redeem_points))
        opened(RedeemActivity::class.java)
        tapsBack(faq, ViewIds.faq_toolbar)
    }

    @Test
    fun j36j37StatementAndFaqOfferTheirRetryInsideTheirErrorNotesWhenTheClubDoesNotAnswer() {
        val club = tapClubQuickAccess(R.string.points_extract, offline = true)
        val statement = opened(PointExtractActivity::class.java)
        until { shows(statement, ViewIds.layout_erro_point_extract) }
        tap(statement.findViewById(ViewIds.btn_retry))
        until { shows(statement, ViewIds.btn_retry) }
        tap(scrolledRow(club.findViewById(ViewIds.claro_clube_quick_access_list), context.getString(R.string.commom_questions)).findViewById(ViewIds.quick_access_btn))
        val faq = opened(FaqActivity::class.java)
        until { shows(faq, ViewIds.faq_error_root) }
        tap(faq.findViewById(ViewIds.faq_try_again_button))
        until { shows(faq, ViewIds.faq_try_again_button) }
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
        // Both notes show until the screen hears back: the error one stays, the empty one goes.
        until { down.findViewById<View>(R.id.my_rescue_error).visibility == View.VISIBLE && down.findViewById<View>(R.id.txt_list_void_my_rescues).visibility == View.GONE }
    }

    @Test
    fun auctionShowsTheHighestBidderAndTheMembersBalance() {
        val activity = openAuction(auctionItem)
        until { shown(activity).any { "Joao" in it } }
        assertTrue(shown(activity).toString(), shown(activity).any { "Maior lance atual: 2.500" in it } && shown(activity).any { "25.400" in it })
    }

    @Test
    fun j41HowItWorksOfAnAuctionWithoutSpecialTermsOffersNoSpecialTermsButton() {
        val auction = openAuction(auctionItem)
        until { shows(auction, ViewIds.btn_know_how_it_works) }
        tap(auction.findViewById(ViewIds.btn_know_how_it_works))
        val howItWorks = opened(ListKnowHowItWorksActivity::class.java)
        // The seed's auction has no special terms, so there is nothing for that button to open.
        assertFalse(shows(howItWorks, ViewIds.btn_read_special_term_success_ultrarescue))
    }

    private val auctionItem = PromotionItem(title = "Par de ingressos para show", token = "TK-LEILAO", points = 20000, promotionId = 103, promotionItemId = 1004, minimumBid = 20000)

    /** [item]'s auction, joined as Maria from Home's club card through its detail and regulation; [before] runs as it opens. */
    private fun openAuction(item: PromotionItem, before: () -> Unit = {}): AuctionActivity {
        tap(scrolledRow(openPromotion("Leiloes", "Leilao Show", openHomeAsMaria()).findViewById(ViewIds.promotion_details_list), "${item.title}"))
        tap(opened(AuctionParticipateDetailActivity::class.java).findViewById(ViewIds.btn_participate))
        tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_bottom_sheet_regulation_check_box_ultrarescue))
        tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_bottom_sheet_confirm_button_ultrarescue))
        until { shadowOf(context).peekNextStartedActivity()?.component?.className == AuctionActivity::class.java.name }
        before()
        return Robolectric.buildActivity(AuctionActivity::class.java, shadowOf(context).nextStartedActivity).setup().also { auctions += it }.get()
    }

    @Test
    fun auctionFollowsAnotherMembersBidThroughTheClubSocket() {
        val activity = openAuction(auctionItem)
        until { shown(activity).any { "Maior lance atual: 2.500" in it } && backend.club.listeners > 0 }
        // Joao outbids the highest bid (his own 2.500) from his own session: the screen hears of it through the socket
        bid(joao, 3000)
        until { shown(activity).any { "Maior lance atual: 3.000" in it } }
    }

    /** [points] bid on the auction item 1004 by [customer], from his own session on the stand-in's GraphQL. */
    private fun bid(customer: com.google.gson.JsonObject, points: Int) = runBlocking { clientOf(customer).mutation(BidMutation("TK-LEILAO", "1004", "$points")).execute() }

    /** [customer]'s own client of the stand-in's GraphQL, signed in as another member's app is. */
    private fun clientOf(customer: com.google.gson.JsonObject) =
        ApolloClient.Builder().serverUrl(ServerConfig.graphqlUrl).addHttpHeader("Authorization", "Bearer " + backend.store.openSession(customer)).build()

    /** Waits until the dialog on top shows [text]. */
    private fun dialogShowsSoon(text: String) =
        until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::texts)?.any { text in it } == true }



    // The jobs of the club as the seed's second customer reaches them: from Home's club card and campaign list.

    private val joao get() = backend.store.customerByDocument("98765432100")!!

    /** Waits until [screen] shows [text] somewhere. */
    private fun showsSoon(screen: Activity, text: String) =
        try { until { shown(screen).any { text in it } } } catch (e: AssertionError) { throw AssertionError("'$text' not in ${shown(screen)}") }

    /** Home for the seed's second customer, signed in on his contract as sign-in leaves it. */
    private fun openHomeAsSecondCustomer(): HomeActivity =
        openHomeAs(joao, "007654321")

    /** Home for [customer], signed in on [contract], opened with [link] if one is given. */
    private fun openHomeAs(customer: com.google.gson.JsonObject, contract: String, link: Uri? = null): HomeActivity {
        backend.signIn(context, contract, customer)
        AndroidKeyStoreStandIn.install()
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        Robolectric.buildActivity(WalkthroughActivity::class.java).setup()
        return Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(context).setData(link)).setup().get()
    }

    /** The club home, reached by tapping Home's club card, which names what it counts. */
    private fun tapIntoClub(): NewClaroClubeActivity {
        val home = openHomeAsSecondCustomer()
        val card = { home.findViewById<View>(ViewIds.overview_claro_clube_overview) }
        until { card()?.isShown == true }
        assertEquals(listOf("Seus pontos no clube", "3.100"), texts(card()))
        tap(card())
        return opened(NewClaroClubeActivity::class.java)
    }

    /** The next screen of [type] the app started, created and shown (screens started before it are passed over). */
    private fun <T : Activity> opened(type: Class<T>): T {
        var intent: Intent? = null
        val passed = ArrayList<String?>()
        try {
            until {
                intent = generateSequence { shadowOf(context).nextStartedActivity }.firstOrNull { it.component?.className == type.name || !passed.add(it.component?.className) }
                intent != null
            }
        } catch (e: AssertionError) { throw AssertionError("${type.simpleName} not opened; opened: $passed") }
        return Robolectric.buildActivity(type, intent).setup().get().also { screens += it }
    }

    /** The screens [opened] returned, in order. */
    private val screens = ArrayList<Activity>()

    private fun all(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /**
     * Ticks the redeem sheet's regulation and confirms it, then the 2FA sheet: the provider's 2FA page the app opened from [from]
     * returns to the app's callback with its token once the customer confirms, and the concluded sheet is closed.
     */
    private fun acceptRegulationAndConfirmTwoFactor(from: Activity) {
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(ViewIds.dialog_bottom_sheet_confirm_button) != null }
        tap(ShadowDialog.getLatestDialog().findViewById<CheckBox>(ViewIds.dialog_bottom_sheet_regulation_check_box))
        tap(ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.dialog_bottom_sheet_confirm_button))
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(ViewIds.dialog_two_factor_confirm_button) != null }
        tap(ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.dialog_two_factor_confirm_button))
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        until { request = shadowOf(from).nextStartedActivityForResult; request?.intent?.component?.className == TwoFactorWebView::class.java.name }
        val page = Robolectric.buildActivity(TwoFactorWebView::class.java, request!!.intent).setup().get()
        val token = Uri.parse(request!!.intent.getStringExtra("EXTRA_URL")).getQueryParameter("token")
        page.onUrlOpened(request!!.intent.getStringExtra(EXPECTED_URL_KEY) + "/?token=" + token)
        shadowOf(from).receiveResult(request!!.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(ViewIds.dialog_two_factor_title)?.text == context.getString(R.string.two_factor_concluded_title) }
        tap(ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.dialog_two_factor_confirm_button))
    }

    @Test
    fun j35ClubHomeFromHomesCardShowsTheSecondCustomersBalanceAndQuickAccess() {
        val club = tapIntoClub()
        showsSoon(club, "3.100")
        val titles = scrolledRowTexts(club.findViewById(ViewIds.claro_clube_quick_access_list)).flatten()
        assertTrue(titles.toString(), titles.containsAll(listOf(context.getString(R.string.points_extract), context.getString(R.string.my_rescue))) && titles.none { "%" in it })
        // The redemption's entry shows its animation over the button a user taps.
        val redeem = scrolledRow(club.findViewById(ViewIds.claro_clube_quick_access_list), context.getString(R.string.redeem_points_break_line))
        waitFor { redeem.findViewById<com.airbnb.lottie.LottieAnimationView>(ViewIds.lottie_voucher).let { seen(it) && it.composition != null } }
    }

    @Test
    fun j35ANonMemberWhoFollowsALinkToTheClubJoinsThroughTheRegisterScreen() {
        openHomeAs(carla, carlasContract, Uri.parse("exampleapp://claro-club-home"))
        // The club home sends a customer who is not a member to the club's invitation.
        opened(NewClaroClubeActivity::class.java)
        tap(opened(ClaroClubeIncentiveActivity::class.java).findViewById(ViewIds.claro_clube_incentive_next_button))
        // The sign-up opens on its toolbar, then the regulation's link, its box and Register; the arrow returns to the invitation.
        val first = opened(ClaroClubeRegisterActivity::class.java)
        inOrder(first, ViewIds.transparent_toolbar, ViewIds.claro_clube_register_regulation_button, ViewIds.claro_clube_register_checkbox, ViewIds.claro_clube_register_button)
        tapsBack(first, ViewIds.transparent_toolbar)
        tap(opened(ClaroClubeIncentiveActivity::class.java).findViewById(ViewIds.claro_clube_incentive_next_button))
        val register = opened(ClaroClubeRegisterActivity::class.java)
        // No loader before the customer registers: the regulation's link opens the regulation.
        assertFalse(shows(register, ViewIds.claro_clube_register_loading))
        tap(register.findViewById(ViewIds.claro_clube_register_regulation_button))
        assertEquals(Intent.ACTION_VIEW, shadowOf(register).nextStartedActivity.action)
        val button = register.findViewById<Button>(ViewIds.claro_clube_register_button)
        // Register does not answer until the terms box is ticked.
        assertFalse(button.isEnabled)
        tap(register.findViewById<CheckBox>(ViewIds.claro_clube_register_checkbox))
        tap(button)
        until { carla.obj("club").obj("registration").get("claroClub").asBoolean }
        showsSoon(opened(NewClaroClubeActivity::class.java), "SILVER")
    }

    /** The seed's third customer, eligible for the club but not a member, and her contract as sign-in leaves it. */
    private val carla get() = backend.store.customerByDocument("11144477735")!!
    private val carlasContract = "003216549"

    @Test
    fun j35ANonMemberJoinsFromHomesClubCardOnceTheRegulationIsTicked() {
        val home = openHomeAs(carla, carlasContract)
        val card = { home.findViewById<View>(ViewIds.overview_claro_clube_not_registered) }
        until { card()?.isShown == true && card().hasOnClickListeners() }
        tap(card())
        val stayIn = opened(StayInClaroClubeActivity::class.java)
        // Each section opens with its text, closing the other.
        val benefits = stayIn.findViewById<View>(ViewIds.accordion_content_benefits)
        val program = stayIn.findViewById<View>(ViewIds.accordion_content_program)
        assertFalse(benefits.isShown || program.isShown)
        tap(stayIn.findViewById(ViewIds.accordion_header_benefits))
        assertTrue(texts(benefits).isNotEmpty() && benefits.isShown)
        tap(stayIn.findViewById(ViewIds.accordion_header_program))
        assertTrue(texts(program).isNotEmpty() && program.isShown && !benefits.isShown)
        tap(stayIn.findViewById(ViewIds.btn_registration_in_claro_clube))
        val sheet = ShadowDialog.getLatestDialog()
        val register = sheet.findViewById<Button>(ViewIds.dialog_two_factor_confirm_button)
        // The regulation opens from the sheet; Register does not answer until its box is ticked.
        tap(sheet.findViewById(ViewIds.bottom_sheet_regulation_text))
        assertEquals(Intent.ACTION_VIEW, shadowOf(stayIn).nextStartedActivity.action)
        assertFalse(register.isEnabled)
        tap(sheet.findViewById<CheckBox>(ViewIds.sheet_regulation_check_box))
        tap(register)
        opened(SuccessRegistrationActivity::class.java)
        assertTrue(carla.obj("club").obj("registration").get("claroClub").asBoolean)
    }

    @Test
    fun j36StatementFiltersTheEventsByPeriodAndModality() {
        tapClubQuickAccess(R.string.points_extract)
        val statement = opened(PointExtractActivity::class.java)
        val list = statement.findViewById<RecyclerView>(ViewIds.rv_list_point_extract)
        // As a user does, each filter is picked once the list before it has loaded.
        val loaded = {
            waitFor { !shows(statement, ViewIds.point_extract_loader) && list.adapter != null }
            assertTrue("list hidden, error shown: ${shows(statement, ViewIds.layout_erro_point_extract)}", list.isShown)
        }
        loaded()
        tap(statement.findViewById(ViewIds.btn_filter_period))
        tapShownInDialog(context.getString(R.string.last_24_month))
        loaded()
        assertEquals(2, list.adapter?.itemCount)
        assertTrue(scrolledRowTexts(list).toString(), scrolledRowTexts(list).flatten().any { "Pontos da fatura de outubro" in it })
        assertFalse(shows(statement, ViewIds.btn_retry))

        // The customer's events are both credits: the debit modality leaves none.
        tap(statement.findViewById(ViewIds.btn_filter_modality))
        tapShownInDialog(context.getString(R.string.filter_debit))
        until { statement.findViewById<View>(ViewIds.txt_list_null).visibility == View.VISIBLE }
        assertEquals(context.getString(R.string.filter_debit), statement.findViewById<TextView>(ViewIds.txt_filter_modality).text.toString())
        tapsBack(statement, ViewIds.extract_toolbar)
    }

    @Test
    fun j36StatementReopenedAfterSystemBackListsTheModalityItsLabelShows() {
        val club = tapClubQuickAccess(R.string.points_extract)
        val statement = opened(PointExtractActivity::class.java)
        waitFor { !shows(statement, ViewIds.point_extract_loader) }
        tap(statement.findViewById(ViewIds.btn_filter_modality))
        tapShownInDialog(context.getString(R.string.filter_debit))
        until { statement.findViewById<View>(ViewIds.txt_list_null).visibility == View.VISIBLE }
        // System back, unlike the toolbar's arrow, keeps the chosen modality for the next visit.
        statement.onBackPressed()
        tap(scrolledRow(club.findViewById(ViewIds.claro_clube_quick_access_list), context.getString(R.string.points_extract)).findViewById(ViewIds.quick_access_btn))
        val again = opened(PointExtractActivity::class.java)
        assertEquals(context.getString(R.string.filter_debit), again.findViewById<TextView>(ViewIds.txt_filter_modality).text.toString())
        // The customer's events are both credits: the debit modality the label shows leaves none.
        until { again.findViewById<View>(ViewIds.txt_list_null).visibility == View.VISIBLE }
    }

    @Test
    fun j37TiersOpenFromTheClubHomesCategoryAndPartnersFromTheirCategoryCard() {
        val club = tapIntoClub()
        showsSoon(club, "PLATINUM")
        tap(club.findViewById(ViewIds.claro_clube_category))
        val tiers = opened(CategoryInfoActivity::class.java)
        assertTrue(shown(tiers).toString(), shown(tiers).any { "PLATINUM" in it })
        // The toolbar's back arrow leaves the tiers.
        val toolbar = tiers.findViewById<androidx.appcompat.widget.Toolbar>(ViewIds.layout_toolbar)
        tap((0 until toolbar.childCount).map(toolbar::getChildAt).single { it is android.widget.ImageButton })
        assertTrue(tiers.isFinishing)

        // The partners' category card, with its name, shows that category's partners.
        val categories = club.findViewById<RecyclerView>(ViewIds.claro_clube_partner_facelift_recyclerView_category)
        until { categories.findViewHolderForAdapterPosition(0) != null }
        val card = categories.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(ViewIds.item_category_partner_facelift_card)
        assertTrue(texts(card).toString(), "Alimentacao" in texts(card))
        tap(card)
        assertEquals(1, club.findViewById<RecyclerView>(ViewIds.claro_clube_partner_facelift_recyclerView_top).adapter?.itemCount)
    }

    // The tests below tap as a user does (backend.tap) on screens that lay themselves out at a phone's size.

    /** Whether [view] lies, more than 0 px each way, in its window. */
    private fun seen(view: View) = view.isShown && view.getGlobalVisibleRect(android.graphics.Rect())

    /** [screen]'s toolbar [toolbar] comes first, with its back arrow, whose tap ends the screen. */
    private fun tapsBack(screen: Activity, toolbar: Int) {
        val bar = screen.findViewById<Toolbar>(toolbar)
        assertEquals(0, bar.top)
        tap(all(bar).single { it is ImageButton })
        until { screen.isFinishing }
    }

    /** [screen]'s views [ids] are seen one below another, in that order. */
    private fun inOrder(screen: Activity, vararg ids: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val spans = ids.map { id -> android.graphics.Rect().also { assertTrue(screen.resources.getResourceEntryName(id), screen.findViewById<View>(id).getGlobalVisibleRect(it)) } }
        assertTrue(spans.toString(), spans.zipWithNext().all { (above, below) -> above.bottom <= below.top })
    }

    /** Home for the seed's first customer, Maria, whose points cover the auction's bids. */
    private fun openHomeAsMaria() = openHomeAs(backend.store.customerByDocument("31415926590")!!, "001234567")

    /** Whether [id] on [screen] can be seen. */
    private fun shows(screen: Activity, id: Int) = screen.findViewById<View>(id).isShown

    /** The row of [list] at [position], scrolled to as a user scrolls the list (the screen lays itself out). */
    private fun scrolledRow(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position)?.itemView?.isShown == true }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts of each row of [list], scrolled to in turn. */
    private fun scrolledRowTexts(list: RecyclerView): List<List<String>> {
        until { (list.adapter?.itemCount ?: 0) > 0 }
        return (0 until list.adapter!!.itemCount).map { texts(scrolledRow(list, it)) }
    }

    /** The row of [list] that shows [text], scrolled to. */
    private fun scrolledRow(list: RecyclerView, text: String): View =
        scrolledRow(list, scrolledRowTexts(list).indexOfFirst { row -> row.any { text in it } }.also { assertTrue("no row shows '$text'", it >= 0) })

    /** Taps the control that shows [text] on the dialog on top. */
    private fun tapShownInDialog(text: String) {
        val control = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::all)?.firstOrNull { it is TextView && it.text.toString() == text } }
        until { control() != null }
        tap(control()!!)
    }

    /** The club home's quick access [title], from Home's club card. */
    private fun tapClubQuickAccess(title: Int, home: HomeActivity = openHomeAsSecondCustomer(), offline: Boolean = false): NewClaroClubeActivity {
        until { home.findViewById<View>(ViewIds.overview_claro_clube_overview)?.isShown == true }
        tap(home.findViewById(ViewIds.overview_claro_clube_overview))
        val club = opened(NewClaroClubeActivity::class.java)
        // offline: the club stops answering once its home has loaded
        if (offline) showsSoon(club, "3.100").also { backend.stop() }
        tap(scrolledRow(club.findViewById(ViewIds.claro_clube_quick_access_list), context.getString(title)).findViewById(ViewIds.quick_access_btn))
        return club
    }

    /** From the club home's redeem entry to the list of [category]'s promotion [promotion]. */
    private fun openPromotion(category: String, promotion: String, home: HomeActivity = openHomeAsSecondCustomer()): PromotionListActivity {
        tapClubQuickAccess(R.string.redeem_points_break_line, home)
        tap(scrolledRow(opened(RedeemActivity::class.java).findViewById(ViewIds.redeem_category_list), category))
        tap(scrolledRow(opened(CategoryPromotionActivity::class.java).findViewById(ViewIds.category_promotion_list), promotion))
        return opened(PromotionListActivity::class.java)
    }

    /** The entertainment promotion [promotion]'s item [item], redeemed from its detail's card, from [home]. */
    private fun redeemItem(promotion: String, item: String, home: HomeActivity = openHomeAsSecondCustomer()) {
        tap(scrolledRow(openPromotion("Entretenimento", promotion, home).findViewById(ViewIds.promotion_details_list), item))
        tap(opened(PromotionItemDetailActivity::class.java).findViewById(R.id.card_rescue))
    }

    /** A success screen that shows the redemption: only a QR code redemption offers its QR code, only more than three vouchers more coupons. */
    private fun assertNoQrCodeNorMoreCoupons(success: SuccessScreenMainActivity) =
        assertEquals(listOf(false, false), listOf(R.id.btn_qrcode, R.id.card_see_more_coupon).map { shows(success, it) })

    @Test
    fun anItemWithoutAStatusShowsNoOtherItemsCostInItsReusedRow() {
        // More cinema items than the screen holds, the last with no status: its row is one reused from an item above.
        val items = backend.store.root.obj("club").arr("promotions").objects().first().arr("items")
        val (ticket, popcorn) = items.objects()
        repeat(6) { n -> items.add(ticket.deepCopy().also { it.addProperty("id", 1012 + n) }) }
        items.add(popcorn.deepCopy().also { it.addProperty("id", 1018); it.addProperty("description", "Combo nachos"); it.remove("status") })
        assertEquals(listOf("Combo nachos"), scrolledRowTexts(openPromotion("Entretenimento", "Cinema 2D").findViewById(ViewIds.promotion_details_list)).last())
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun j38AnItemsDetailOpensItsRegulationAndItsStepsOnly() {
        tap(scrolledRow(openPromotion("Entretenimento", "Cinema 2D").findViewById(ViewIds.promotion_details_list), "Combo pipoca"))
        val detail = opened(PromotionItemDetailActivity::class.java)
        // The seed's items have steps and a regulation, but no detail message, special terms or block.
        assertEquals(listOf(false, false, false), listOf(R.id.card_more_information, R.id.card_terms, R.id.btn_card_blocked).map { shows(detail, it) })
        tap(detail.findViewById(R.id.card_read_regulation))
        assertEquals("https://club.example/regulamento/101.pdf", shadowOf(detail).nextStartedActivity.dataString)
        // The item's category, name and the member's balance lie on screen under the toolbar.
        assertTrue(listOf(R.id.redeem_name_title, R.id.txt_label_title, R.id.redeem_points_balance_value).all { seen(detail.findViewById(it)) })
        // On a small phone the full description, last on the screen, is reached by scrolling.
        val description = detail.findViewById<TextView>(R.id.txt_label_detail)
        description.requestRectangleOnScreen(android.graphics.Rect(0, 0, description.width, description.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("${description.height} px", description.height > 0 && seen(description) && description.text.isNotBlank())
        tap(detail.findViewById(R.id.card_how_to_use))
        showsSoon(opened(ClaroClubeHowToUseActivity::class.java), "Escolha o item")
        // Each screen on the way leaves through its toolbar's back arrow.
        screens.drop(1).reversed().zip(listOf(R.id.redeem_category_toolbar, R.id.redeem_category_toolbar, R.id.promotion_details_toolbar,
            R.id.category_promotion_toolbar, R.id.redeem_category_toolbar)).forEach { (screen, toolbar) -> tapsBack(screen, toolbar) }
    }

    @Test
    fun j38RedeemingACinemaComboPassesTwoFactorAndShowsTheVoucherWhoseMailCanGoElsewhere() {
        redeemItem("Cinema 2D", "Combo pipoca")
        val quantity = opened(RedeemSelectQuantityActivity::class.java)
        tap(scrolledRow(quantity.findViewById(R.id.redeem_select_quantity_list_quantity), "2").findViewById(ViewIds.select_quantity_item_number_text))
        tap(quantity.findViewById(R.id.redeem_select_quantity_confirm_button))
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(ViewIds.dialog_bottom_sheet_confirm_button) != null }
        // Confirming before the regulation box is ticked: the button does not answer.
        assertFalse(ShadowDialog.getLatestDialog().findViewById<Button>(ViewIds.dialog_bottom_sheet_confirm_button).isEnabled)
        acceptRegulationAndConfirmTwoFactor(quantity)

        val success = opened(SuccessScreenMainActivity::class.java)
        until { joao.obj("club").int("balance") == 3100 - 2 * 800 }
        val vouchers = joao.obj("club").arr("redemptions").objects().last().arr("vouchers").objects().map { it.str("voucherCode")!! }
        until { vouchers.all { voucher -> shown(success).any { voucher in it } } }
        // Both vouchers' rows lie whole in the list.
        val rows = success.findViewById<RecyclerView>(R.id.sucess_screen_recycler)
        assertTrue((0 until rows.childCount).all { rows.getChildAt(it).bottom <= rows.height } && rows.childCount == 2)
        assertNoQrCodeNorMoreCoupons(success)
        tapsBack(quantity, R.id.redeem_category_toolbar)

        // The resend screen leaves through its toolbar's back arrow; opened again, it sends.
        tap(success.findViewById(R.id.card_send_to_another_email))
        tapsBack(opened(SendToAnotherEmailActivity::class.java), R.id.redeem_category_toolbar)
        tap(success.findViewById(R.id.card_send_to_another_email))
        val resend = opened(SendToAnotherEmailActivity::class.java)
        inOrder(resend, R.id.redeem_name_title, R.id.edit_text_email_address_field, R.id.send_email)
        val field = resend.findViewById<EditText>(R.id.edit_text_email_address_field)
        // An address without its domain: the note shows and Send stays off.
        field.setText("joao.lima@")
        waitFor { resend.findViewById<View>(R.id.name_in_the_list_invalid_name_parent).visibility == View.VISIBLE }
        assertFalse(resend.findViewById<View>(R.id.send_email).isEnabled)
        field.setText("joao.trabalho@mail.example")
        waitFor { resend.findViewById<View>(R.id.send_email).isEnabled }
        tap(resend.findViewById(R.id.send_email))
        until { ShadowDialog.getLatestDialog()?.let { d -> all(d.window!!.decorView).any { it is TextView && "joao.trabalho@mail.example" in it.text } } == true }

        // One more combo (the quantity starts at one), while his other phone spends the points on a cinema ticket: the club refuses, and the dialog says so.
        tap(screens.filterIsInstance<PromotionItemDetailActivity>().single().findViewById(R.id.card_rescue))
        val again = opened(RedeemSelectQuantityActivity::class.java)
        runBlocking { clientOf(joao).mutation(RedeemMutation("1001", "1", "TK-CINEMA", "007654321", "123456")).execute() }
        tap(again.findViewById(R.id.redeem_select_quantity_confirm_button))
        acceptRegulationAndConfirmTwoFactor(again)
        val refused = opened(SuccessScreenMainActivity::class.java)
        dialogShowsSoon(context.getString(R.string.ops_rescue_not_concluded))
        assertEquals(listOf(R.string.ops_rescue_not_concluded, R.string.we_found_a_problem_concluding_your_rescue_try_again, R.string.try_again, R.string.later).map(context::getString),
            texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // The dialog hides the success screen under it with the window's background.
        val dialogRoot = ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.dialog_error_title).parent as View
        assertEquals(255, (dialogRoot.background as android.graphics.drawable.ColorDrawable).alpha)
        tapShownInDialog(context.getString(R.string.later))
        until { refused.isFinishing }
        assertEquals(3100 - 2 * 800 - 1200, joao.obj("club").int("balance"))
    }

    @Test
    fun j38LeavingTheSuccessScreenBeforeTheClubAnswersRedeemsOnce() {
        redeemItem("Cinema 2D", "Combo pipoca")
        val quantity = opened(RedeemSelectQuantityActivity::class.java)
        tap(quantity.findViewById(R.id.redeem_select_quantity_confirm_button))
        acceptRegulationAndConfirmTwoFactor(quantity)
        var intent: Intent? = null
        until { intent = generateSequence { shadowOf(context).nextStartedActivity }.firstOrNull { it.component?.className == SuccessScreenMainActivity::class.java.name }; intent != null }
        val before = joao.obj("club").arr("redemptions").size()
        // The member leaves the app and comes back while the club has not answered yet.
        synchronized(backend.store.lock) {
            Robolectric.buildActivity(SuccessScreenMainActivity::class.java, intent).setup().pause().stop().restart().resume()
        }
        until { joao.obj("club").int("balance") < 3100 }
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals(listOf(before + 1, 3100 - 800), listOf(joao.obj("club").arr("redemptions").size(), joao.obj("club").int("balance")))
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun j38RedeemingDecoderChannelsAsksForTheContractTheyAreSentTo() {
        val promotions = openPromotion("Entretenimento", "Canais no decodificador")
        // Both items are named as their promotion (the decoder's channels) and told apart by their cost.
        val items = promotions.findViewById<RecyclerView>(ViewIds.promotion_details_list)
        val costs = listOf("900", "600").map { context.getString(R.string.points_cost, it) }
        assertEquals(costs.map { listOf("Canais no decodificador", it) }, scrolledRowTexts(items))
        tap(scrolledRow(items, costs[0]))
        tap(opened(PromotionItemDetailActivity::class.java).findViewById(R.id.card_rescue))
        val contracts = opened(RedeemSelectContractActivity::class.java)
        val continueButton = contracts.findViewById<Button>(ViewIds.redeem_select_contract_number_continue_button)
        val contract = scrolledRow(contracts.findViewById(ViewIds.redeem_select_contract_number_contract_list), "007654321")
        // The contract's row is as tall as its words, leaving room in the window for a second contract's row
        // (the seed's members each have one contract).
        assertTrue("${contract.height} px", contract.height * 2 <= contracts.findViewById<View>(ViewIds.redeem_select_contract_number_contract_list).height)
        // Continue, after the list, does not answer until a contract is picked.
        assertTrue(continueButton.top >= contracts.findViewById<View>(ViewIds.redeem_select_contract_number_contract_list).bottom)
        assertFalse(continueButton.isEnabled)
        tap(contract.findViewById(ViewIds.contract_number_item))
        tap(continueButton)
        acceptRegulationAndConfirmTwoFactor(contracts)

        val success = opened(SuccessScreenMainActivity::class.java)
        until { joao.obj("club").int("balance") == 3100 - 900 }
        val redemption = joao.obj("club").arr("redemptions").objects().last()
        assertEquals("007654321", redemption.str("customerAccountId"))
        showsSoon(success, context.getString(R.string.decoder_important_message))
        assertNoQrCodeNorMoreCoupons(success)
        tapsBack(contracts, ViewIds.redeem_select_contract_number_toolbar)
    }

    @Test
    fun j39GuestListTakesOneNamePerTicketAndPassesTwoFactor() {
        redeemItem("Lista VIP", "Camarote na lista VIP")
        val quantity = opened(RedeemSelectQuantityActivity::class.java)
        tap(scrolledRow(quantity.findViewById(R.id.redeem_select_quantity_list_quantity), "2").findViewById(ViewIds.select_quantity_item_number_text))
        tap(quantity.findViewById(R.id.redeem_select_quantity_confirm_button))

        val names = opened(FillNameInListActivity::class.java)
        fun page(index: Int): View {
            until { names.supportFragmentManager.findFragmentByTag("f$index")?.view?.isShown == true }
            return names.supportFragmentManager.findFragmentByTag("f$index")!!.requireView()
        }
        val first = page(0)
        val continueButton = first.findViewById<Button>(R.id.fill_name_in_the_list_continue_button)
        // A first name alone is refused; the corrected name enables Continue again.
        first.findViewById<EditText>(R.id.fill_name_in_the_list_edit_text).setText("Joao")
        tap(continueButton)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.fill_name_in_the_list_invalid_name_parent).visibility)
        assertFalse(continueButton.isEnabled)
        first.findViewById<EditText>(R.id.fill_name_in_the_list_edit_text).setText("Joao Pereira Lima")
        assertTrue(continueButton.isEnabled)
        tap(continueButton)
        val second = page(1)
        second.findViewById<EditText>(R.id.fill_name_in_the_list_edit_text).setText("Ana Paula Lima")
        tap(second.findViewById(R.id.fill_name_in_the_list_continue_button))
        // Back from the list to the last name page, then Continue again: still one name per ticket.
        tapsBack(opened(NameInTheListActivity::class.java), R.id.name_in_the_list_toolbar)
        tap(page(1).findViewById(R.id.fill_name_in_the_list_continue_button))
        // Back from the list to page 2, then its arrow back to page 1: Continue with page 1's name kept, and page 2
        // takes its own name again, each sent once, in page order.
        tapsBack(opened(NameInTheListActivity::class.java), R.id.name_in_the_list_toolbar)
        tap(all(names.findViewById(R.id.fill_name_in_the_list_toolbar)).single { it is ImageButton })
        tap(page(0).findViewById(R.id.fill_name_in_the_list_continue_button))
        page(1).findViewById<EditText>(R.id.fill_name_in_the_list_edit_text).setText("Ana Paula Lima")
        tap(page(1).findViewById(R.id.fill_name_in_the_list_continue_button))

        val list = opened(NameInTheListActivity::class.java)
        assertEquals(listOf("Joao Pereira Lima", "Ana Paula Lima"), scrolledRowTexts(list.findViewById(R.id.name_in_the_list_inserted)).flatten().filter { "Lima" in it })
        inOrder(list, R.id.name_in_the_list_inserted, R.id.name_in_the_list_continue_button)
        // A name's row opens its change, title, field and Continue; a first name alone shows its note
        // above Continue. The change leaves through its toolbar's back arrow.
        tap(scrolledRow(list.findViewById(R.id.name_in_the_list_inserted), 0))
        val change = opened(ChangeNameInTheListActivity::class.java)
        val note = change.findViewById<View>(R.id.change_name_in_the_list_invalid_name_parent)
        assertEquals(View.GONE, note.visibility)
        change.findViewById<EditText>(R.id.change_name_in_the_list_edit_text).setText("Joao")
        tap(change.findViewById(R.id.change_name_in_the_list_continue_button))
        inOrder(change, R.id.change_name_in_the_list_title, R.id.change_name_in_the_list_edit_text,
            R.id.change_name_in_the_list_invalid_name_parent, R.id.change_name_in_the_list_continue_button)
        tapsBack(change, R.id.change_name_in_the_list_toolbar)
        tap(list.findViewById(R.id.name_in_the_list_continue_button))
        acceptRegulationAndConfirmTwoFactor(list)
        val success = opened(SuccessScreenMainActivity::class.java)
        assertEquals("Joao Pereira Lima,Ana Paula Lima", success.intent.getStringExtra("NAME_INSERTED_KEY"))
        until { shown(success).any { "joao.lima@mail.example" in it } }
        assertNoQrCodeNorMoreCoupons(success)
        until { joao.obj("club").int("balance") == 3100 - 2 * 700 }
        // The list's back arrow leaves it; the names' arrow goes back a page, then leaves.
        tapsBack(list, R.id.name_in_the_list_toolbar)
        tap(all(names.findViewById(R.id.fill_name_in_the_list_toolbar)).single { it is ImageButton })
        page(0)
        assertFalse(names.isFinishing)
        tapsBack(names, R.id.fill_name_in_the_list_toolbar)
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun j40MyRedemptionsShowTodaysFirstAndOpenItTheCancelledOneAsReversedAndTheOthersQrCodes() {
        // Today's redemption is of vouchers, made by the customer before he opens his redemptions.
        backend.signIn(context, "007654321", joao)
        redeemTwoCinemaTickets()
        tapClubQuickAccess(R.string.my_rescue)
        val rescues = opened(MyRescuesActivity::class.java)
        val list = rescues.findViewById<RecyclerView>(R.id.rv_list_my_rescues)
        // The period is picked once the first list has loaded, and its rows read once the new one has.
        waitFor { !shows(rescues, R.id.my_rescue_loader) && (list.adapter?.itemCount ?: 0) > 0 }
        tap(rescues.findViewById(R.id.btn_filter_period))
        tapShownInDialog(context.getString(R.string.last_24_month))
        waitFor { !shows(rescues, R.id.my_rescue_loader) && list.adapter?.itemCount == 3 }
        assertFalse(shows(rescues, R.id.btn_retry_my_rescues))
        // Today's redemption, the newest, comes first as redeemed and opens its detail, a voucher's: to be used now.
        val newest = texts(scrolledRow(list, 0))
        assertTrue(newest.toString(), newest.contains("Ingresso de cinema 2D") && newest.contains(context.getString(R.string.concluded)))
        tap(scrolledRow(list, 0))
        val voucher = opened(ItemDetailMyRedemptionsActivity::class.java)
        assertEquals(listOf(true, false, false), listOf(R.id.btn_use_now_voucher, R.id.layout_qrcode, R.id.layout_name_in_list).map { shows(voucher, it) })
        tap(voucher.findViewById(R.id.btn_use_now_voucher))
        tapShownInDialog(context.getString(R.string.go_to_site_bottom_sheet_do_not_continue))
        val cancelled = texts(scrolledRow(list, "Combo pipoca"))
        assertTrue(cancelled.toString(), cancelled.contains(context.getString(R.string.reversed)))

        // A QR code redemption: its QR codes and how to use them, no voucher to use now.
        tap(scrolledRow(list, "Ingresso para show"))
        val detail = opened(ItemDetailMyRedemptionsActivity::class.java)
        val codes = scrolledRowTexts(detail.findViewById(R.id.rv_qrcode)).flatten()
        assertEquals(listOf(context.getString(R.string.open_qr_code, "1"), context.getString(R.string.open_qr_code, "2")), codes)
        assertEquals(listOf(false, false, false), listOf(R.id.btn_use_now_voucher, R.id.btn_how_to_use_voucher, R.id.btn_how_to_use_name_in_list).map { shows(detail, it) })
        tap(detail.findViewById(R.id.btn_how_to_use_qr_code))
        opened(HowToUseGenericActivity::class.java)
        // On a small phone the help and the redeem buttons, last on the detail, are reached by scrolling.
        tap(detail.findViewById(R.id.btn_help))
        assertEquals("wa.me", shadowOf(detail).nextStartedActivity.data?.host)
        tap(detail.findViewById(R.id.btn_points_rescues))
        opened(RedeemActivity::class.java)
        tapsBack(detail, R.id.extract_datail_toolbar)

        // A QR code redemption (Maria's, whose points cover it) opens the list of its QR codes, which leaves through its back arrow.
        redeemItem("Show com QR code", "Ingresso para show", openHomeAsMaria())
        // Two tickets: one alone opens its code's image instead.
        val quantity = opened(RedeemSelectQuantityActivity::class.java)
        tap(scrolledRow(quantity.findViewById(R.id.redeem_select_quantity_list_quantity), "2").findViewById(ViewIds.select_quantity_item_number_text))
        tap(quantity.findViewById(R.id.redeem_select_quantity_confirm_button))
        acceptRegulationAndConfirmTwoFactor(quantity)
        val success = opened(SuccessScreenMainActivity::class.java)
        until { shows(success, R.id.btn_qrcode) }
        tap(success.findViewById(R.id.btn_qrcode))
        val qrCodes = opened(QrCodeListActivity::class.java)
        until { qrCodes.findViewById<RecyclerView>(R.id.qr_code_list).adapter?.itemCount == 2 }
        inOrder(qrCodes, R.id.qr_code_title, R.id.qr_code_list)
        tapsBack(qrCodes, R.id.qr_code_toolbar)
    }

    @Test
    fun j40MyRedemptionsOfferARetryInTheirErrorNoteWhenTheClubDoesNotAnswer() {
        tapClubQuickAccess(R.string.my_rescue, offline = true)
        val rescues = opened(MyRescuesActivity::class.java)
        until { shows(rescues, R.id.my_rescue_error) }
        tap(rescues.findViewById(R.id.btn_retry_my_rescues))
        until { shows(rescues, R.id.btn_retry_my_rescues) }
    }

    @Test
    fun j41AuctionItemsOpenTheCheckAndTheDetailOfANonCompetingItem() {
        // Maria, whose points cover a bid over Joao's.
        val maria = backend.store.customerByDocument("31415926590")!!
        val promotions = openPromotion("Leiloes", "Leilao Show", openHomeAs(maria, "001234567"))
        val list = promotions.findViewById<RecyclerView>(ViewIds.promotion_details_list)
        tap(scrolledRow(list, "Par de ingressos para show"))
        val detail = opened(AuctionParticipateDetailActivity::class.java)
        assertTrue(shown(detail).toString(), shown(detail).any { "Par de ingressos para show" in it })
        // the time left until the item's end, counted down on the main thread
        showsSoon(detail, "Acaba em: ")
        tap(scrolledRow(list, "Camarote para show"))
        val checking = opened(AuctionCheckingActivity::class.java)
        assertTrue(shown(checking).toString(), shown(checking).any { "Camarote para show" in it })

        tap(detail.findViewById(ViewIds.btn_participate))
        val participate = ShadowDialog.getLatestDialog()
        val confirm = participate.findViewById<Button>(ViewIds.dialog_bottom_sheet_confirm_button_ultrarescue)
        // Taking part before the regulation box is ticked: the button does not answer.
        assertFalse(confirm.isEnabled)
        tap(participate.findViewById<CheckBox>(ViewIds.dialog_bottom_sheet_regulation_check_box_ultrarescue))
        tap(confirm)
        until { shadowOf(context).peekNextStartedActivity()?.component?.className == AuctionActivity::class.java.name }
        // The auction opens on its bids, its error note with its retry gone.
        val auction = Robolectric.buildActivity(AuctionActivity::class.java, shadowOf(context).nextStartedActivity).setup().also { auctions += it }.get()
        showsSoon(auction, "Par de ingressos para show")
        assertFalse(shows(auction, R.id.generic_error_parent))
        assertEquals("1004", maria.obj("club").arr("auctionParticipations").objects().single().str("promotionItemId"))
        // Joao bids the offer the screen proposes first: Maria's bid of it is refused with the auction's own message.
        until { auction.findViewById<TextView>(R.id.tv_offer).text.isNotEmpty() }
        val offer = { auction.findViewById<TextView>(R.id.tv_offer).text.toString().replace(".", "").toInt() }
        val first = offer()
        bid(joao, first)
        tap(auction.findViewById(R.id.btn_bid))
        dialogShowsSoon(context.getString(R.string.smaller_bid_error_message))
        tapShownInDialog(context.getString(R.string.ok_understood))
        // The screen hears of his bid and offers more: that bid lands.
        until { offer() > first }
        val second = offer()
        tap(auction.findViewById(R.id.btn_bid))
        val bids = { backend.store.root.obj("club").arr("auctions").objects().single { it.str("promotionItemId") == "1004" }.arr("bids").objects() }
        until { bids().size == 3 && bids().last().str("cpf") == "31415926590" && bids().last().int("points") == second }
    }

    @Test
    fun j41AnAuctionThatCannotLoadOffersItsRetryInsideItsErrorNote() {
        val auction = openAuction(auctionItem) { backend.stop() }
        until { shows(auction, R.id.generic_error_parent) }
        assertEquals(listOf(false, false, false, false), listOf(R.id.auction_info_parent, R.id.btn_bid, R.id.btn_plus, R.id.btn_minus).map { shows(auction, it) })
        tap(auction.findViewById(R.id.btn_try_again))
        until { shows(auction, R.id.btn_try_again) }
    }

    @Test
    fun j42RsvpAsksForTheRequiredFieldsAndConfirmsOnceTheyHold() {
        val club = tapIntoClub()
        until { club.findViewById<View>(R.id.card_rsvp).isShown }
        // The event's logo does not load: the picture keeps its default.
        until { club.findViewById<View>(R.id.img_rsvp).height > 0 }
        tap(club.findViewById(R.id.card_rsvp))
        val rsvp = opened(RSVPConfirmPresenceActivity::class.java)
        val list = rsvp.findViewById<RecyclerView>(R.id.rsvp_confirm_fields_list)
        assertEquals(listOf(listOf("nome *"), listOf("email *")), scrolledRowTexts(list))
        val field = { i: Int -> scrolledRow(list, i).findViewById<EditText>(ViewIds.rsvp_field_field) }
        val error = { scrolledRow(list, 1).findViewById<TextView>(ViewIds.rsvp_field_error_text) }
        field(0).setText("Joao Pereira Lima")
        // An e-mail without its @: the field's error shows and Confirm does not answer.
        field(1).setText("joao.lima")
        waitFor { error().isShown && error().text.toString() == "E-mail invalido" }
        assertFalse(rsvp.findViewById<View>(R.id.rsvp_confirm_confirm_button).isEnabled)
        assertEquals(0, joao.obj("club").arr("rsvpConfirmations").size())
        field(1).setText("joao.lima@mail.example")
        waitFor { !error().isShown }
        tap(rsvp.findViewById(R.id.rsvp_confirm_confirm_button))
        until { joao.obj("club").arr("rsvpConfirmations").objects().any { it.str("id") == "301" } }
    }

    @Test
    fun j42HomesEventCardOpensTheConfirmationWhoseWhatsappLinkAsksAboutTheEventAndWhichSaysWhenItFailsOrSellsOut() {
        val home = openHomeAsSecondCustomer()
        val image = { home.findViewById<View>(ViewIds.img_rsvp_home) }
        until { image()?.hasOnClickListeners() == true }
        tap(image())
        val rsvp = opened(RSVPConfirmPresenceActivity::class.java)
        val list = rsvp.findViewById<RecyclerView>(R.id.rsvp_confirm_fields_list)
        until { list.adapter != null }
        tap(rsvp.findViewById(R.id.rsvp_confirm_whatsapp_redirect))
        assertEquals("wa.me", shadowOf(rsvp).nextStartedActivity.data?.host)
        listOf("Joao Pereira Lima", "joao.lima@mail.example").forEachIndexed { i, text -> scrolledRow(list, i).findViewById<EditText>(ViewIds.rsvp_field_field).setText(text) }
        waitFor { rsvp.findViewById<View>(R.id.rsvp_confirm_confirm_button).isEnabled }
        // The club fails (500: the event is gone from it while the form is filled): the screen asks to confirm again.
        val events = backend.store.root.obj("club").arr("rsvp")
        val event = events.remove(0)
        tap(rsvp.findViewById(R.id.rsvp_confirm_confirm_button))
        dialogShowsSoon(context.getString(R.string.please_confirm_presence_again))
        tapShownInDialog(context.getString(R.string.ok_understood))
        events.add(event)
        // Maria takes the last ticket first, through her own session: Joao's confirmation is refused as sold out.
        runBlocking { clientOf(backend.store.customers.first()).mutation(ConfirmRSVPMutation(301, emptyList())).execute() }
        tap(rsvp.findViewById(R.id.rsvp_confirm_confirm_button))
        dialogShowsSoon(context.getString(R.string.available_tickets_sold_out))
    }

    @Test
    fun j42BackFromAnEventThatCannotLoadClosesTheConfirmation() {
        val home = openHomeAsSecondCustomer()
        val image = { home.findViewById<View>(ViewIds.img_rsvp_home) }
        until { image()?.hasOnClickListeners() == true }
        backend.stop()
        tap(image())
        val rsvp = opened(RSVPConfirmPresenceActivity::class.java)
        dialogShowsSoon(context.getString(R.string.rsvp_generic_error))
        tap(all(rsvp.findViewById<Toolbar>(R.id.rsvp_confirm_toolbar)).first { it is ImageButton })
        until { rsvp.isFinishing }
    }

    @Test
    fun j43HomesCampaignListShowsEachCampaignInTurnAndSavesTheChoices() {
        openHomeAsSecondCustomer()
        val campaigns = opened(CampaignsActivity::class.java)
        until { "Promo Big" in shown(campaigns) }
        // The campaign shown offers its own choices; the list's own buttons (the older list's) are not shown under it.
        val ownChoices = listOf(R.id.later_button, R.id.participate_button)
        fun choices() = all(campaigns.window.decorView).filter { it.id in ownChoices && it.isShown }
        fun inCampaign(view: View) = generateSequence(view.parent as? View) { it.parent as? View }.any { it.id == R.id.campaigns_container }
        assertTrue(choices().all(::inCampaign))
        tap(campaigns.findViewById(R.id.big_promo_later_button))
        tapShownInDialog("Ver em 7 dias")
        until { "Trinca premiada" in shown(campaigns) }
        assertTrue(choices().all(::inCampaign))
        tap(choices().first { it.id == R.id.later_button })
        tapShownInDialog("Hoje nao")
        until { "Promo Copa" in shown(campaigns) }
        val toolbar = campaigns.findViewById<Toolbar>(R.id.transparent_toolbar)
        tap(all(toolbar).first { it is ImageButton })
        until { campaigns.isFinishing }
        assertEquals(mapOf("PROMOBIG22" to "SHOW_LATER", "WINNING_SET" to "NOT_TODAY"),
            joao.obj("campaignUpdates").entrySet().associate { it.key to it.value.asString })
    }

    @Test
    fun aCampaignWhoseChoiceIsNotSavedEndsOnceAfterTheErrorSheet() {
        openHomeAsSecondCustomer()
        val campaigns = opened(CampaignsActivity::class.java)
        until { "Promo Big" in shown(campaigns) }
        tap(campaigns.findViewById(R.id.big_promo_later_button))
        backend.stop()
        tapShownInDialog("Ver em 7 dias")
        // OK on the error sheet ends this campaign only: the next one shows, not the one after it.
        tapShownInDialog(context.getString(R.string.invoice_download_request_error_accept))
        until { "Trinca premiada" in shown(campaigns) }
        assertFalse(shown(campaigns).toString(), "Promo Copa" in shown(campaigns))
    }
}
