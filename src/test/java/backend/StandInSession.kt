package backend

import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.AndroidKeyStoreStandIn
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.NeedHelpActivity
import app.network3.ServerConfig
import app.persistence.SharedPreferencesStorage
import app.mapper.ContractMapper
import br.com.quaroro.netapp.data.model.AppSession
import br.com.quaroro.netapp.data.model.ContractResponseData
import br.com.quaroro.netapp.domain.model.LoginUserHelper
import br.com.quaroro.netapp.domain.model.UserCredential
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import org.koin.core.context.KoinContextHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Stores [customer]'s session on its contract [number] as sign-in does: the sign-in answer's fields, the contract the app
 * maps from the stand-in's answer for it, the holder's credential and the cross-platform token.
 */
fun BackendStandIn.signIn(context: Context, number: String, customer: JsonObject = store.customers.first()) {
    val token = store.openSession(customer)
    val answer = OkHttpClient().newCall(okhttp3.Request.Builder().url("${url}v1/contracts/contract?filter=contractnumber%3D$number")
        .header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }
    val mapper = KoinContextHandler.get().get<ContractMapper>()
    val gson = KoinContextHandler.get().get<Gson>()
    val contract = mapper.toContractFromResponse(gson.fromJson(answer, ContractResponseData::class.java))
    val session = AppSession().apply {
        this.contract = mapper.mergeContracts(contract, contract); accessToken = token
        document = customer.str("document"); claroID = "cid-" + customer.str("document"); userInfo = customer.str("name")
    }
    SharedPreferencesStorage(context).putString("SHARED_SESSION_V4", gson.toJson(session))
    val document = customer.str("document")!!
    SharedPreferencesStorage(context).putString("SHARED_USER_CREDENTIAL",
        gson.toJson(UserCredential("", customer.str("name")!!, document, LoginUserHelper.formattedUser(document), customer.str("email"), true)))
    SharedPreferencesStorage(context).putString("CC_TOKEN_SESSION", token)
}

/**
 * Taps [view] as a user can: it must be shown, enabled, be more than 0 px each way and lie in its window, or be brought into it by
 * a scrolling parent; fails otherwise.
 */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idle()
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
    assertTrue("$name is not shown", view.isShown)
    assertTrue("$name is ${view.width}x${view.height} px", view.width > 0 && view.height > 0)
    assertTrue("$name is disabled", view.isEnabled)
    // scrolled to it again while content that loads late moves it
    repeat(3) {
        if (!view.getGlobalVisibleRect(Rect())) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    assertTrue("$name lies outside the window, at ${at.toList()}", view.getGlobalVisibleRect(Rect()))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The page at [url] as the stand-in serves it to a web view, which must find it (200). */
fun servedPage(url: String): String =
    OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().use { assertEquals(url, 200, it.code); it.body!!.string() }

/** Runs the main looper until [done] holds (up to 30 s of real time: the app's requests run on its IO threads). */
fun waitFor(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < until) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }
    assertTrue(done())
}

/** A stand-in on a free loopback port, with the app's addresses pointed at it, for each test. */
class StandInRule : ExternalResource() {
    val standIn = BackendStandIn()

    override fun before() {
        // FileProvider keeps its roots per authority for the process; each Robolectric test has its own files dir.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        standIn.start(0)
        System.setProperty(ServerConfig.PROPERTY, standIn.url)
    }

    override fun after() {
        standIn.stop()
        System.clearProperty(ServerConfig.PROPERTY)
    }
}

/** Signs in the seed's second customer on his contract as sign-in leaves it; returns the customer. */
fun BackendStandIn.signInSecondCustomer(context: Context): JsonObject = store.customers[1].also { signIn(context, "007654321", it) }

/** Home, with [tab] tapped in its bottom bar unless Home opened on it (tapping the open tab loads it again, in a race with its first load). */
fun openSupportTab(tab: Int = R.id.tab_support): HomeActivity {
    AndroidKeyStoreStandIn.install()
    Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
    Robolectric.buildActivity(br.com.quaroro.netapp.presentation.view.activity.WalkthroughActivity::class.java).setup()
    val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
    if ((home.findViewById<View>(R.id.bottom_bar) as com.google.android.material.bottomnavigation.BottomNavigationView).selectedItemId != tab) tap(home.findViewById(tab))
    return home
}


/** The backend's internet solution whose next step is [nextStep]. */
fun BackendStandIn.addInternetSolution(nextStep: String) = store.root.getAsJsonArray("reasons").add(JsonObject().apply {
    addProperty("id", 10); addProperty("typeId", "SOLUTIONS"); addProperty("type", "CARD"); addProperty("product", "INTERNET")
    addProperty("reason", "Internet lenta"); addProperty("nextStep", nextStep); addProperty("codOs", "R10")
    add("parameters", JsonObject().apply { addProperty("textButton", "Testar") })
})


/** The support tab's help for the internet (the second product): the one solution the stand-in lists is tapped. */
fun openTheInternetSolution(): NeedHelpActivity {
    val help = tapHelpForProduct(openSupportTab(), 1)
    val list = help.findViewById<RecyclerView>(R.id.need_help_by_product_recycler)
    waitFor { list.adapter?.itemCount == 1 }
    tapInRow(list, 0, R.id.custom_button)
    return help
}

/** The last activity [from] started since the last look whose class is [target], built and set up (waiting for it). */
fun <T : android.app.Activity> startedFrom(from: android.app.Activity, target: Class<T>): T {
    val started = mutableListOf<android.content.Intent>()
    waitFor { generateSequence { shadowOf(from).nextStartedActivity }.toCollection(started).any { it.component?.className == target.name } }
    return Robolectric.buildActivity(target, started.last { it.component?.className == target.name }).setup().get()
}

/**
 * On [visit]'s schedule: taps the first day the backend offers, its first hour and Continue, then on the confirmation the
 * contact and date boxes and Confirm, each through [tap].
 */
fun scheduleTheFirstOfferedSlot(visit: android.app.Activity) {
    val grid = { visit.findViewById<android.widget.GridView>(R.id.minha_net_calendar_grid) }
    waitFor { (grid()?.adapter?.count ?: 0) > 0 }
    shadowOf(Looper.getMainLooper()).idle()
    tap((0 until grid().childCount).map { grid().getChildAt(it) }.first { it.hasOnClickListeners() })
    val hours = visit.findViewById<RecyclerView>(R.id.hour_selector_recycler_view)
    waitFor { (hours.adapter?.itemCount ?: 0) > 0 && hours.childCount > 0 }
    tap(hours.getChildAt(0))
    tap(visit.findViewById(R.id.schedule_tv_continue_button))
    waitFor { visit.findViewById<View>(R.id.schedule_tv_confirmation_label_update_info)?.hasOnClickListeners() == true }
    tap(visit.findViewById(R.id.schedule_tv_confirmation_update_registration))
    // the date's terms not yet accepted: Confirm stays off
    val confirm = visit.findViewById<View>(R.id.schedule_tv_confirmation_continue_button)
    assertEquals(false, confirm.isEnabled)
    tap(visit.findViewById(R.id.schedule_tv_confirmation_date_convenience_accept))
    waitFor { confirm.isEnabled }
    tap(confirm)
}

/** The support tab's visits page, its visit tapped: the visit's detail (TechnicalVisitActivity). */
fun openVisitFromTheSupportTab(): br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitActivity {
    val home = openSupportTab()
    tap(home.findViewById<com.google.android.material.tabs.TabLayout>(R.id.home_support_tabs).getTabAt(1)!!.view)
    val visits = { home.findViewById<RecyclerView>(R.id.technical_visit_recyclerview) }
    waitFor { visits()?.adapter?.itemCount == 1 && visits().childCount == 1 }
    tap(visits().getChildAt(0).findViewById(R.id.technical_visit_card))
    return startedFrom(home, br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitActivity::class.java)
}

/** Taps [id] in the row at [position] of [list], scrolled to it as a user scrolls it. */
fun tapInRow(list: RecyclerView, position: Int, id: Int) {
    list.scrollToPosition(position)
    waitFor { list.findViewHolderForAdapterPosition(position) != null }
    tap(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id))
}

/** The support tab's need-help bar opens the help (NeedHelpActivity); its start leads to the customer's products, of which [index] is tapped, each through [tap]. */
fun tapHelpForProduct(home: HomeActivity, index: Int): NeedHelpActivity {
    tap(home.findViewById(R.id.need_help_background))
    val help = startedFrom(home, NeedHelpActivity::class.java)
    val start = { help.findViewById<View>(R.id.need_help_start_button)?.findViewById<View>(R.id.custom_button) }
    waitFor { start()?.hasOnClickListeners() == true }
    tap(start()!!)
    val products = { help.findViewById<RecyclerView>(R.id.need_help_products_items) }
    waitFor { (products()?.adapter?.itemCount ?: 0) > index }
    tapInRow(products(), index, R.id.need_help_list_product_item)
    return help
}
