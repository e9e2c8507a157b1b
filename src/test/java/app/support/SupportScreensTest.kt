package app.support

import backend.addInternetSolution
import backend.openTheInternetSolution
import backend.openSupportTab
import backend.openVisitFromTheSupportTab
import backend.signInSecondCustomer
import backend.scheduleTheFirstOfferedSlot
import backend.startedFrom
import backend.tap
import backend.tapHelpForProduct
import backend.tapInRow
import org.junit.Rule
import backend.StandInRule
import backend.waitFor
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.persistence.SharedPreferencesStorage
import app.config.RemoteConfig
import app.domain.HelpSection
import app.namelist.SlideDirection
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.TechnicalVisit
import br.com.quaroro.netapp.presentation.view.activity.DataConsumptionActivity
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.MyTechnicianWebViewActivity
import br.com.quaroro.netapp.presentation.view.activity.SmsOutageActivity
import br.com.quaroro.netapp.presentation.view.activity.SmsOutageSuccessActivity
import br.com.quaroro.netapp.presentation.view.activity.NeedHelpActivity
import app.dialog2.AndroidKeyStoreStandIn
import br.com.quaroro.netapp.presentation.view.activity.RequestRemoteControlMesageActivity
import br.com.quaroro.netapp.presentation.view.activity.SelfServiceActivity
import br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitActivity
import br.com.quaroro.netapp.presentation.view.activity.WifiSettingsActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The support screens (Home's support tab, the More tab for the kit and data usage) started as the app starts them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SupportScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val standInRule = StandInRule()
    private val standIn get() = standInRule.standIn
    private lateinit var customer: JsonObject

    /** The seed's second customer, signed in as sign-in leaves it. */
    @Before
    fun signIn() {
        customer = standIn.signInSecondCustomer(app)
    }

    /** The remote config the app fetches from the stand-in (the splash does) as the support jobs read it. */
    private fun fetchRemoteConfig() = KoinContextHandler.get().get<RemoteConfig>().fetchAndActivate()

    @Test
    fun theSupportTabListsTheProductsAndTheOpenVisit() {
        val home = openSupportTab()
        val products = { home.findViewById<ViewGroup>(R.id.my_product_layout) }
        waitFor { (products()?.childCount ?: 0) == 2 }
        val rows = (0 until 2).map { products().getChildAt(it).findViewById<TextView>(R.id.product_item_text).text.toString() }
        assertEquals(listOf(app.getString(R.string.my_products_tv), app.getString(R.string.my_products_internet)), rows)
        tap(home.findViewById<com.google.android.material.tabs.TabLayout>(R.id.home_support_tabs).getTabAt(1)!!.view)
        val visits = { home.findViewById<RecyclerView>(R.id.technical_visit_recyclerview) }
        waitFor { visits()?.adapter?.itemCount == 1 }
        // loaded, with no loading left over it; Home's tab bar stays to go back to Home and to More
        waitFor { !home.findViewById<View>(R.id.home_loading).isShown }
        tap(home.findViewById(R.id.tab_home))
        tap(home.findViewById(R.id.tab_menu))
        waitFor { home.supportFragmentManager.findFragmentById(R.id.home_fragment) is HomeSettingsFragment }
        // More shows the entries of his products alone (TV, not the streaming box; internet; no mobile line), and no survey the config lacks
        waitFor { !home.findViewById<View>(R.id.minha_net_products_cellphone_layout).isShown }
        assertEquals(listOf(false, false, true, false, true, false), listOf(R.id.minha_net_expenditure_usage, R.id.minha_net_product_support,
            R.id.minha_net_channel_grid_button, R.id.minha_net_tv_vas_button, R.id.minha_net_internet_data_usage, R.id.minha_net_show_modal_research)
            .map { home.findViewById<View>(it).isShown })
    }

    @Test
    fun theHelpListsTheBackendsSolutionsForTheChosenProduct() {
        standIn.addInternetSolution("HT")
        // the customer's products: TV, internet, all
        val help = tapHelpForProduct(openSupportTab(), 1)
        val list = { help.findViewById<RecyclerView>(R.id.need_help_by_product_recycler) }
        waitFor { list()?.adapter?.itemCount == 1 }
    }

    @Test
    fun aSlowUpwardDragOnTheHelpsArrowLeavesTheHelpOpen() {
        val home = openSupportTab()
        tap(home.findViewById(R.id.need_help_background))
        val help = startedFrom(home, NeedHelpActivity::class.java)
        val arrow = help.findViewById<View>(R.id.need_help_arrow_back)
        assertTrue(arrow.isShown)
        fun touch(action: Int, y: Float) = arrow.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        // 40 px up in about 200 ms: neither a tap nor a downward flick, the arrow's ways to close it
        touch(MotionEvent.ACTION_DOWN, 100f)
        Thread.sleep(200)
        touch(MotionEvent.ACTION_MOVE, 60f)
        touch(MotionEvent.ACTION_UP, 60f)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertFalse(help.isFinishing)
    }

    @Test
    fun aSlowInternetSolutionRunsTheSpeedTestOnTheDeviceAndTheBackendRecordsIt() {
        standIn.addInternetSolution("HT")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        // the measurement server the remote config names: here the backend stand-in
        fetchRemoteConfig()
        val help = tapHelpForProduct(openSupportTab(), 1)
        val list = help.findViewById<RecyclerView>(R.id.need_help_by_product_recycler)
        waitFor { list.adapter?.itemCount == 1 }
        tapInRow(list, 0, R.id.custom_button)

        waitFor { help.supportFragmentManager.fragments.any { it is SelfDiagnosisLoadingFragment } }
        waitFor { customer.getAsJsonArray("speedTests").size() == 1 }
        // the rates (Mbit/s) and latency (ms) the device measured against the stand-in
        val test = customer.getAsJsonArray("speedTests")[0].asJsonObject
        assertTrue(listOf("connDown", "connUp", "connLatency").all { test.get(it).asInt > 0 })
    }

    @Test
    fun aSpeedTestOnAPhoneOn3gRecordsItsSpeedsInWholeMegabits() {
        standIn.addInternetSolution("HT")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        // on 3G the measurement is paced to 5 Mbit/s
        shadowOf(app.getSystemService(android.telephony.TelephonyManager::class.java)).setDataNetworkType(android.telephony.TelephonyManager.NETWORK_TYPE_UMTS)
        fetchRemoteConfig()
        val help = tapHelpForProduct(openSupportTab(), 1)
        val list = help.findViewById<RecyclerView>(R.id.need_help_by_product_recycler)
        waitFor { list.adapter?.itemCount == 1 }
        tapInRow(list, 0, R.id.custom_button)

        waitFor { customer.getAsJsonArray("speedTests").size() == 1 }
        val test = customer.getAsJsonArray("speedTests")[0].asJsonObject
        assertTrue(test.toString(), listOf("connDown", "connUp").all { test.get(it).asInt in 1..5 })
    }

    @Test
    fun theSelfDiagnosisLoadingTurnedWithThePhoneGoesOn() {
        standIn.addInternetSolution("HT")
        val help = tapHelpForProduct(openSupportTab(), 1)
        val list = help.findViewById<RecyclerView>(R.id.need_help_by_product_recycler)
        waitFor { list.adapter?.itemCount == 1 }
        tapInRow(list, 0, R.id.custom_button)
        waitFor { help.supportFragmentManager.fragments.filterIsInstance<app.loading.LoadingStepsFragment>().firstOrNull()?.view != null }
        // turning the phone rebuilds the screen and its loading steps
        help.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun theUpdateNoticeLeavesNoLoadingOverIt() {
        standIn.addInternetSolution("UPDATE_4k")
        val help = openTheInternetSolution()
        waitFor { help.supportFragmentManager.findFragmentById(R.id.need_help_container) is ForceDownloadFragment }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(help.findViewById<View>(R.id.need_help_force_download_loading).isShown)
    }

    @Test
    fun theModemsUptimeCardStopsCountingOnceTheHelpGoesBack() {
        standIn.store.root.getAsJsonArray("reasons").add(JsonObject().apply {
            addProperty("id", 11); addProperty("typeId", "SOLUTIONS"); addProperty("type", "UPTIME"); addProperty("product", "INTERNET")
            addProperty("reason", "Modem ligado"); addProperty("nextStep", "HT"); addProperty("codOs", "R11")
            add("parameters", JsonObject().apply { addProperty("day", "1"); addProperty("hour", "2"); addProperty("min", "3"); addProperty("seg", "4") })
        })
        val help = tapHelpForProduct(openSupportTab(), 1)
        val list = help.findViewById<RecyclerView>(R.id.need_help_by_product_recycler)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val second = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.need_help_modem_uptime_number_second)
        // back to the products: the card is gone from the screen, and its clock with it
        help.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val shown = second.text.toString()
        Thread.sleep(1500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(shown, second.text.toString())
    }

    @Test
    fun anOutageOnTheSupportTabTakesTheSmsSignUpOnceTheNumberIsWhole() {
        val outage = JsonObject().apply {
            addProperty("ticket", "TK900"); addProperty("product", "INTERNET"); addProperty("defaultMessage", true)
            addProperty("outageType", "SEM SINAL"); addProperty("symptomText", "Sem sinal na regiao"); addProperty("showPopupFeed", "SHOW")
        }
        customer.getAsJsonArray("outages").add(outage)
        val home = openSupportTab()
        val signUp = { home.findViewById<View>(R.id.my_product_outage_sms_message) }
        waitFor { signUp()?.visibility == View.VISIBLE }
        tap(signUp()!!)
        val sms = startedFrom(home, SmsOutageActivity::class.java)
        val phone = sms.findViewById<EditText>(R.id.sms_outage_edit)
        val send = sms.findViewById<View>(R.id.sms_outage_button)
        // no number yet: Send starts off
        assertEquals(false, send.isEnabled)
        // a number cut short: the form's own check keeps Send off
        phone.setText("219876543")
        assertEquals(false, send.isEnabled)
        phone.setText("21987654321")
        assertTrue(send.isEnabled)
        tap(send)
        val success = startedFrom(sms, SmsOutageSuccessActivity::class.java)
        assertEquals("21987654321", outage.get("phoneNumber").asString)
        assertTrue(success.findViewById<TextView>(R.id.sms_outage_success_sub_title).text.contains("(21) 98765-4321"))
        tap(success.findViewById(R.id.sms_outage_success_button))
        assertTrue(success.isFinishing)
    }

    @Test
    fun followingTheOpenVisitOpensMyTechniciansPageWhoseLinkAddsTheVisitToTheCalendar() {
        val detail = openVisitFromTheSupportTab()
        tap(detail.findViewById(R.id.technical_visit_detail_follow_button))
        val page = startedFrom(detail, MyTechnicianWebViewActivity::class.java)
        val web = page.findViewById<android.webkit.WebView>(R.id.web_view_my_technician)
        // the page opens once the token refresh has answered
        waitFor { shadowOf(web).lastLoadedUrl != null }
        val link = "meutecnico://app?action=addcalendario&beginTime=1700000000000&endTime=1700003600000&title=Visita&notes=Tecnico"
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        val calendar = shadowOf(page).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_EDIT, calendar.action)
        assertEquals(1700000000000L, calendar.getLongExtra(android.provider.CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }

    @Test
    fun theMoreTabsDataUsageShowsTheMonthsAndOpensTheDownloadedPdf() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        fetchRemoteConfig()
        val home = openSupportTab(R.id.tab_menu)
        tap(home.findViewById(R.id.minha_net_internet_data_usage))
        val usage = startedFrom(home, DataConsumptionActivity::class.java)
        waitFor { usage.findViewById<TextView>(R.id.data_consumption_modem)?.text?.toString() == "Modem Wi-Fi 6" }
        // the seed's October days summed, in the month's row
        val list = usage.findViewById<RecyclerView>(R.id.data_consumption_recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        list.scrollToPosition(1)
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        val month = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Outubro 2026", month.findViewById<TextView>(R.id.data_consumption_month).text.toString())
        tapInRow(list, 1, R.id.data_consumption_button_download_pdf)
        val viewer = mutableListOf<android.content.Intent>()
        waitFor { generateSequence { shadowOf(usage).nextStartedActivity }.toCollection(viewer).isNotEmpty() }
        assertEquals(android.content.Intent.ACTION_VIEW, viewer[0].action)
        assertEquals("application/pdf", viewer[0].type)
        // its need-help button, with the label the served remote config gives, opens the help
        assertEquals("Preciso de ajuda",
            month.findViewById<View>(R.id.data_consumption_button_need_help).findViewById<TextView>(R.id.minha_net_button_text).text.toString())
        tapInRow(list, 1, R.id.data_consumption_button_need_help)
        startedFrom(usage, NeedHelpActivity::class.java)
    }

    @Test
    fun reschedulingAVisitFromTheSupportTabMovesItToTheChosenDayAndHour() {
        val detail = openVisitFromTheSupportTab()
        tap(detail.findViewById(R.id.technical_visit_detail_reschedule_button))
        scheduleTheFirstOfferedSlot(detail)
        waitFor { visit().get("windowBegin").asString != "22-12-2026 08:00:00" }
    }

    @Test
    fun cancellingAVisitFromTheSupportTabAsksTheSurveyThenCancelsIt() {
        fetchRemoteConfig()
        val detail = openVisitFromTheSupportTab()
        tap(detail.findViewById(R.id.technical_visit_detail_cancel_button))
        val next = { detail.findViewById<View>(R.id.technical_visit_csat_cancel_continue_button) }
        waitFor { next()?.visibility == View.VISIBLE }
        // the survey's question is laid out on the screen
        waitFor { detail.findViewById<RecyclerView>(R.id.technical_visit_csat_cancel_recycler).findViewHolderForAdapterPosition(0) != null }
        // the survey card's rating, then continue: the rating's answer brings the survey's comment, whose continue cancels
        val survey = detail.findViewById<RecyclerView>(R.id.technical_visit_csat_cancel_recycler)
        tapInRow(survey, 0, R.id.custom_csat_rating_5_button)
        fun answers() = customer.getAsJsonArray("csatAnswers")?.size() ?: standIn.store.root.getAsJsonArray("csatAnswers")?.size() ?: 0
        for (answered in 1..2) {
            tap(next()!!)
            tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.layout_custom_dialog_button_yes))
            waitFor { answers() == answered }
        }
        waitFor { visit().get("status").asString == "CANCELADA" }
    }

    private fun visit() = customer.getAsJsonArray("visits")[0].asJsonObject

    @Test
    fun theSelfInstallKitFromTheMoreMenuLeadsFromTheKitBackToItsListAndThroughTheReturnToTheConclusion() {
        fetchRemoteConfig()
        val home = openSupportTab(R.id.tab_menu)
        backend.tap(home.findViewById(R.id.minha_net_self_service_button))
        var kit = startedFrom(home, SelfServiceActivity::class.java)
        fun tap(id: Int) = backend.tap(kit.findViewById(id))
        fun checked(step: Int) = kit.findViewById<View>(step).findViewById<View>(R.id.self_service_step_check).visibility == View.VISIBLE
        tap(R.id.self_service_step_list_step1)
        tap(R.id.self_service_understand_kit_button_finish)
        // back on the list, the kit's step is checked
        assertTrue(checked(R.id.self_service_step_list_step1))
        // uninstall, install, then the configuration's Wi-Fi edit
        listOf(R.id.self_service_step_list_step2, R.id.self_service_uninstall_step_1_button_install, R.id.self_service_uninstall_step_2_button_no, R.id.self_service_uninstall_step_3_button_instalation,
            R.id.self_service_install_step_1_button_install, R.id.self_service_install_step_2_button_no, R.id.self_service_install_step_3_button_instalation).forEach { tap(it) }
        waitFor { kit.findViewById<View>(R.id.self_service_configuration_step_1_loading_view).visibility == View.GONE }
        tap(R.id.self_service_configuration_step_1_button_install)
        val wifi = startedFrom(kit, WifiSettingsActivity::class.java)
        editWifiOfTheFirstModem(R.id.modem_item_information_2g_wifi_settings_button, "CasaMaria_2G", wifi) { wifi.isFinishing }
        // the edit returns to the kit on the configuration's second step; its Finish checks the step on the list
        kit = startedFrom(wifi, SelfServiceActivity::class.java)
        assertTrue(kit.supportFragmentManager.findFragmentById(R.id.self_service_container) is ConfigStepTwoFragment)
        tap(R.id.self_service_configuration_step_2_button_finish)
        waitFor { kit.supportFragmentManager.findFragmentById(R.id.self_service_container) is DevolutionHelpScreen && checked(R.id.self_service_step_list_step5) }
        tap(R.id.self_service_step_list_step6)
        // the return's boxes start unchecked
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
        tap(R.id.self_service_devolution_item_1_checkbox)
        tap(R.id.self_service_devolution_item_2_checkbox)
        // a box left unchecked: Finish stays off until every part is checked
        assertEquals(false, kit.findViewById<View>(R.id.self_service_devolution_button_finish).isEnabled)
        tap(R.id.self_service_devolution_item_3_checkbox)
        tap(R.id.self_service_devolution_button_finish)
        waitFor { kit.supportFragmentManager.findFragmentById(R.id.self_service_container) is SelfServiceConclusionFragment }
        // the survey the remote config turns on: its question, not the block shown when it cannot be
        waitFor { kit.findViewById<RecyclerView>(R.id.self_service_conclusion_step_1_recycle_view)?.adapter?.itemCount == 1 }
        assertEquals(View.GONE, kit.findViewById<View>(R.id.self_service_conclusion_step_1_error_title).visibility)
        // that block, when shown, reads its title before its two subtitles
        val block = kit.findViewById<View>(R.id.self_service_conclusion_step_1_error_title).parent as ViewGroup
        val order = listOf(R.id.self_service_conclusion_step_1_error_title, R.id.self_service_conclusion_step_1_error_subtitle_1, R.id.self_service_conclusion_step_1_error_subtitle_2)
        assertEquals(order, order.sortedBy { block.indexOfChild(kit.findViewById(it)) })
        tap(R.id.self_service_conclusion_step_1_toolbar)
        assertTrue(kit.isFinishing)
    }

    @Test
    fun visitDetailShowsTheScheduledVisitFromTheBackendsList() {
        val activity = openVisitFromTheSupportTab()

        assertEquals(app.getString(R.string.technical_visit_detail_status_open), activity.findViewById<TextView>(R.id.technical_visit_status).text.toString())
        assertEquals("22/12/2026", activity.findViewById<TextView>(R.id.technical_visit_day_value).text.toString())
        assertEquals("Visita tecnica - sem sinal", activity.findViewById<TextView>(R.id.technical_visit_reason_value).text.toString())
    }

    @Test
    fun aVisitThatCannotBeRescheduledSaysWhyInTheAlertAndDisablesRescheduling() {
        customer.getAsJsonArray("visits")[0].asJsonObject.apply {
            addProperty("isReschedulable", false); addProperty("reasonSchedule", "Visita em menos de 24 horas")
        }
        val activity = openVisitFromTheSupportTab()

        val warning = activity.findViewById<View>(R.id.technical_visit_detail_warning)
        assertEquals(View.VISIBLE, warning.visibility)
        val message = warning.findViewById<TextView>(R.id.layout_custom_alert_message)
        assertEquals("Visita em menos de 24 horas", message.text.toString())
        assertTrue("the alert's text is transparent", android.graphics.Color.alpha(message.currentTextColor) > 0)
        assertEquals(false, activity.findViewById<View>(R.id.technical_visit_detail_reschedule_button).isEnabled)
    }

    /** My products' Wi-Fi button on the support tab: the Wi-Fi settings with the customer's modems. */
    private fun openWifiSettings(): WifiSettingsActivity {
        val home = openSupportTab()
        val wifi = { home.findViewById<View>(R.id.my_product_wifi_config_layout) }
        waitFor { wifi()?.hasOnClickListeners() == true }
        tap(wifi()!!)
        return startedFrom(home, WifiSettingsActivity::class.java)
    }

    /** From the Wi-Fi settings (by default the support tab's), through the first modem's [button], its warning and the edit form, until [done]. */
    private fun editWifiOfTheFirstModem(button: Int, name: String, activity: WifiSettingsActivity = openWifiSettings(),
        done: () -> Boolean = { activity.supportFragmentManager.findFragmentById(R.id.wifi_settings_container) is WifiEditSuccessFragment2 }) {
        fun list() = activity.findViewById<RecyclerView>(R.id.modem_list_recyclerview)
        waitFor { (list().adapter?.itemCount ?: 0) > 0 && list().childCount > 0 }
        backArrow(activity, R.id.wifi_settings_toolbar_inner)
        tap(list().getChildAt(0).findViewById(button))
        // the warning's back arrow leads back to the list
        tap(backArrow(activity, R.id.wifi_settings_toolbar_before_start))
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.wifi_settings_container) is WifiListFragment && (list()?.childCount ?: 0) > 0 }
        tap(list().getChildAt(0).findViewById(button))
        tap(activity.findViewById(R.id.wifi_settings_alert_button))
        // no empty toolbar above the title; the rules' heading, its four rules, the password's strength after it, then Continue after the fields
        assertEquals(View.GONE, activity.findViewById<View>(R.id.wifi_edit_toolbar).visibility)
        fun top(id: Int) = IntArray(2).also { activity.findViewById<View>(id).getLocationInWindow(it) }[1]
        val rules = mapOf(R.id.wifi_edit_rule_number_text to R.string.wifi_edit_rule_number, R.id.wifi_edit_rule_upper_case_text to R.string.wifi_edit_rule_upper_case,
            R.id.wifi_edit_rule_lower_case_text to R.string.wifi_edit_rule_lower_case, R.id.wifi_edit_rule_requested_size_text to R.string.wifi_edit_rule_requested_size)
        assertEquals("A senha deve ter:", activity.findViewById<TextView>(R.id.wifi_edit_rule_title).text.toString())
        rules.forEach { (row, words) ->
            assertEquals(app.getString(words), activity.findViewById<TextView>(row).text.toString())
            assertTrue(top(R.id.wifi_edit_rule_title) < top(row))
        }
        // the heading and its rules sit with the strength meter, so settings that hide the meter hide them too
        val strength = activity.findViewById<ViewGroup>(R.id.wifi_edit_password_strength_layout)
        (rules.keys + R.id.wifi_edit_rule_title).forEach { assertTrue(strength.findViewById<View>(it) != null) }
        assertTrue(top(R.id.wifi_edit_title) < top(R.id.wifi_edit_name_layout) && top(R.id.wifi_edit_name_layout) < top(R.id.wifi_edit_password_layout))
        assertTrue(top(R.id.wifi_edit_password_layout) < top(R.id.wifi_edit_bar_hint) && top(R.id.wifi_edit_bar_hint) < top(R.id.wifi_edit_continue_button))
        activity.findViewById<EditText>(R.id.wifi_edit_name_text).setText(name)
        // the suggested password fills the field
        tap(activity.findViewById(R.id.wifi_edit_suggest_password_button))
        assertTrue(activity.findViewById<EditText>(R.id.wifi_edit_password_text).text.isNotEmpty())
        // a password under the form's ten characters: its own length rule shows and Continue stays off
        activity.findViewById<EditText>(R.id.wifi_edit_password_text).setText("Curta#26")
        val rule = activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.wifi_edit_password_layout).error
        assertEquals(app.getString(R.string.wifi_edit_password_rules_length, "10"), rule?.toString())
        assertEquals(false, activity.findViewById<View>(R.id.wifi_edit_continue_button).isEnabled)
        // its rules: a digit, an upper- and a lower-case letter are ticked, the length is not
        fun ticked(row: Int) = activity.findViewById<TextView>(row).currentTextColor == app.getColor(R.color.color_support_success_dark)
        assertEquals(rules.keys.map { it != R.id.wifi_edit_rule_requested_size_text }, rules.keys.map(::ticked))
        activity.findViewById<EditText>(R.id.wifi_edit_password_text).setText("NovaSenha#2026")
        assertTrue(rules.keys.all(::ticked))
        // the strength meter under the password shows its bars and names the strength
        assertTrue(activity.findViewById<View>(R.id.wifi_edit_bar_1).height > 0)
        assertTrue(activity.findViewById<TextView>(R.id.wifi_edit_bar_hint).text.isNotEmpty())
        tap(activity.findViewById(R.id.wifi_edit_continue_button))
        waitFor(done)
    }

    /** [toolbar] on the screen [activity] shows comes first, with its back arrow, which it returns. */
    private fun backArrow(activity: android.app.Activity, toolbar: Int): View {
        val bar = activity.findViewById<Toolbar>(toolbar)
        assertEquals(0, bar.top)
        return (0 until bar.childCount).map(bar::getChildAt).single { it is ImageButton }
    }

    @Test
    fun changingTheWifiNameAndPasswordSavesThemOnTheModem() {
        // the list's back arrow leaves the Wi-Fi settings
        val first = openWifiSettings()
        waitFor { first.findViewById<RecyclerView>(R.id.modem_list_recyclerview).childCount > 0 }
        tap(backArrow(first, R.id.wifi_settings_toolbar_inner))
        waitFor { first.isFinishing }
        editWifiOfTheFirstModem(R.id.modem_item_information_2g_wifi_settings_button, "CasaMaria_2G")
        val modem = customer.getAsJsonArray("modems")[0].asJsonObject
        assertEquals("CasaMaria_2G", modem.get("ssid").asString)
        assertEquals("NovaSenha#2026", modem.get("password").asString)
    }

    @Test
    fun unifyingTheBandsTurnsBandSteeringOnWithTheNewNameAndPassword() {
        val modem = customer.getAsJsonArray("modems")[0].asJsonObject
        modem.addProperty("wifiType", "BAND_STEERING_ENABLE")
        editWifiOfTheFirstModem(R.id.modem_item_information_unify_button, "CasaMaria_Wifi")
        assertTrue(modem.get("bandSteeringEnable").asBoolean)
        assertEquals("CasaMaria_Wifi", modem.get("ssid").asString)
    }

    @Test
    fun knowingTheKitChecksTheFirstStepOfTheSelfInstallList() {
        var activity = openTheKitFromTheMoreTab()
        fun tap(id: Int) = backend.tap(activity.findViewById(id))
        tap(R.id.self_service_step_list_step1)
        tap(R.id.self_service_understand_kit_button_devolution)
        // the uninstall step's toolbar leads back to the step list
        tap(R.id.self_service_uninstall_step_1_toolbar)
        // a step done, the More tab opens the kit on its walkthrough, whose start leads to the list
        activity = openTheKitFromTheMoreTab()
        tap(R.id.self_service_walkthrough_button_start)

        val step1 = activity.findViewById<View>(R.id.self_service_step_list_step1)
        val step2 = activity.findViewById<View>(R.id.self_service_step_list_step2)
        assertEquals(View.VISIBLE, step1.findViewById<View>(R.id.self_service_step_check).visibility)
        assertEquals(View.GONE, step2.findViewById<View>(R.id.self_service_step_check).visibility)
        assertEquals(View.VISIBLE, step2.findViewById<View>(R.id.self_service_step_number).visibility)
    }

    /** The More tab's self-install entry (on with the served remote config): the kit. */
    private fun openTheKitFromTheMoreTab(): SelfServiceActivity {
        fetchRemoteConfig()
        val home = openSupportTab(R.id.tab_menu)
        tap(home.findViewById(R.id.minha_net_self_service_button))
        return startedFrom(home, SelfServiceActivity::class.java)
    }

    @Test
    fun openingTheConfigurationFromTheSelfInstallListMarksItsFirstStep() {
        val activity = openTheKitFromTheMoreTab()
        // the list's fourth row (the configuration) opens its first step
        tap(activity.findViewById(R.id.self_service_step_list_step5))
        waitFor { activity.supportFragmentManager.fragments.any { it is SelfServiceConfigurationStep1Fragment } }
        assertTrue(SharedPreferencesStorage(app).getBoolean("SELF_SERVICE_STEP_4", false))
        // loaded, the step says what it sets up; its toolbar's arrow leads back to the list
        waitFor { activity.findViewById<View>(R.id.self_service_configuration_step_1_loading_view).visibility == View.GONE }
        assertEquals(app.getString(R.string.self_service_configuration_step_1_subtitle), activity.findViewById<TextView>(R.id.self_service_configuration_step_1_subtitle).text.toString())
        tap(backArrow(activity, R.id.self_service_configuration_step_1_toolbar))
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.self_service_container) is DevolutionHelpScreen }
    }

    @Test
    fun resettingTheModemEndsOnTheUptimeTheBackendReports() {
        val activity = resetTheModemFromTheSupportTab()
        waitFor { activity.supportFragmentManager.fragments.any { it is NeedHelpUptimeFragment } }
        // the seed's modem has been up for 345600 s: four days
        assertEquals("04", activity.findViewById<TextView>(R.id.need_help_uptime_day).text.toString())
    }

    /** The internet's solution that restarts the modem, from the support tab: the equipment check, the guide past the other equipment, its three steps. */
    private fun resetTheModemFromTheSupportTab(): NeedHelpActivity {
        standIn.addInternetSolution("BOOT_INTERNET")
        val activity = tapHelpForProduct(openSupportTab(), 1)
        val list = activity.findViewById<RecyclerView>(R.id.need_help_by_product_recycler)
        waitFor { list.adapter?.itemCount == 1 }
        tapInRow(list, 0, R.id.custom_button)
        for (id in listOf(R.id.check_equipment_start, R.id.reset_modem_step_initial_next, R.id.reset_modem_step_one_next,
                R.id.reset_modem_step_two_next, R.id.reset_modem_step_three_next)) {
            waitFor { activity.findViewById<View>(id)?.hasOnClickListeners() == true }
            tap(activity.findViewById(id))
        }
        return activity
    }

    @Test
    fun aModemJustRestartedAsksWhetherAllIsRightNowAndAYesEndsTheHelp() {
        // up for ten minutes: the backend reports a low uptime
        customer.getAsJsonArray("modems").forEach { it.asJsonObject.addProperty("uptimeSeconds", 600) }
        val activity = resetTheModemFromTheSupportTab()
        tapOption(activity, R.string.need_help_network_tips_result_yes)
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.need_help_container) is SelfDiagnosisFinishFragment }
    }

    /** Taps the help's listed option that reads [text], once it is laid out. */
    private fun tapOption(activity: NeedHelpActivity, text: Int) {
        fun views(v: View): Sequence<View> = sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()
        val option = { views(activity.window.decorView).firstOrNull { it.id == R.id.need_help_list_item_text && (it as TextView).text == app.getString(text) } }
        waitFor { option() != null }
        tap(option()!!.parent as View)
    }

    @Test
    fun aModemStillSlowAfterTheRestartLeadsToTheVisitWithNoEmptySurveyBeforeIt() {
        customer.getAsJsonArray("modems").forEach { it.asJsonObject.addProperty("uptimeSeconds", 600) }
        val activity = resetTheModemFromTheSupportTab()
        tapOption(activity, R.string.need_help_network_tips_result_no_with_vt)
        // the survey is off on the result: its card takes no room above the visit's options
        val list = { activity.findViewById<RecyclerView>(R.id.self_diagnosis_result_recycle_view) }
        waitFor { list()?.findViewHolderForAdapterPosition(0) != null }
        assertEquals(0, list().findViewHolderForAdapterPosition(0)!!.itemView.height)
        tapOption(activity, R.string.self_diagnosis_result_schedule_vt)
        startedFrom(activity, br.com.quaroro.netapp.presentation.view.activity.TechnicalVisitChargeInfoActivity::class.java)
    }

    @Test
    fun splittingTheBandsAsksTheSurveyThenTurnsBandSteeringOff() {
        val modem = customer.getAsJsonArray("modems")[0].asJsonObject
        modem.addProperty("wifiType", "BAND_STEERING_ENABLE")
        modem.addProperty("bandSteeringEnable", true)
        // The survey is on in the remote config the app fetches from the stand-in (the splash does).
        fetchRemoteConfig()
        val activity = openWifiSettings()
        val list = activity.findViewById<RecyclerView>(R.id.modem_list_recyclerview)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        tap(list.getChildAt(0).findViewById(R.id.modem_item_information_separate_button))

        // the survey's question comes from the backend; skip goes on without an answer
        fun warning() = activity.supportFragmentManager.findFragmentById(R.id.wifi_settings_container) is WifiSeparateNetworkWarningFragment
        waitFor { activity.findViewById<View>(R.id.wifi_edit_band_steering_csat_skip_button)?.visibility == View.VISIBLE }
        tap(activity.findViewById(R.id.wifi_edit_band_steering_csat_skip_button))
        waitFor { warning() }
        backArrow(activity, R.id.wifi_settings_toolbar_before_start)
        assertEquals(0, customer.getAsJsonArray("csatAnswers")?.size() ?: 0)
        // back on the survey, continue sends the answer
        activity.onBackPressed()
        waitFor { activity.findViewById<View>(R.id.wifi_edit_band_steering_csat_continue_button)?.visibility == View.VISIBLE }
        tap(activity.findViewById(R.id.wifi_edit_band_steering_csat_continue_button))
        waitFor { warning() }
        assertEquals(1, customer.getAsJsonArray("csatAnswers").size())

        tap(activity.findViewById(R.id.wifi_settings_alert_button))
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.wifi_settings_container) is WifiSettingsWaitingFragment }
        assertEquals(false, modem.get("bandSteeringEnable").asBoolean)
    }

    /** Adds a TV help card of [section] to the backend's reasons and opens that section as the help home does. */
    private fun openTvSection(section: HelpSection, nextStep: String, parameters: JsonObject): NeedHelpActivity {
        standIn.store.root.getAsJsonArray("reasons").add(JsonObject().apply {
            addProperty("id", 8); addProperty("typeId", section.name); addProperty("type", "CARD"); addProperty("product", "TV")
            addProperty("reason", "Controle remoto"); addProperty("nextStep", nextStep); addProperty("codOs", "R08")
            add("parameters", parameters.apply { addProperty("textButton", "Continuar") })
        })
        // the TV's solutions hold the card that opens the section (SUPORTE: its problems, VIDEOS: its videos)
        openTvSolutionOf(section)
        val activity = tapHelpForProduct(openSupportTab(), 0)
        val solutions = activity.findViewById<RecyclerView>(R.id.need_help_by_product_recycler)
        waitFor { solutions.adapter?.itemCount == 1 }
        tapInRow(solutions, 0, R.id.custom_button)
        val cards = { activity.findViewById<ViewGroup>(R.id.need_help_by_product_problems_layout) }
        waitFor { (cards()?.childCount ?: 0) > 0 }
        tap(cards().getChildAt(0).findViewById(R.id.custom_button))
        return activity
    }

    private fun openTvSolutionOf(section: HelpSection) =
        addTvSolution("Outros problemas", if (section == HelpSection.VIDEOS) "VIDEOS" else "SUPORTE", "Ver ajuda")

    /** The backend's TV solution [reason], whose next step is [nextStep], on a button reading [button]. */
    private fun addTvSolution(reason: String, nextStep: String, button: String) =
        standIn.store.root.getAsJsonArray("reasons").add(JsonObject().apply {
            addProperty("id", 7); addProperty("typeId", "SOLUTIONS"); addProperty("type", "CARD"); addProperty("product", "TV")
            addProperty("reason", reason); addProperty("nextStep", nextStep)
            addProperty("codOs", "R07"); add("parameters", JsonObject().apply { addProperty("textButton", button) })
        })

    @Test
    fun theTvRemoteControlSolutionFromTheSupportTabLeadsThroughTheNoticeToTheScheduledVisit() {
        addTvSolution("Controle remoto", "CONTROLEREMOTO", "Trocar controle")
        val help = tapHelpForProduct(openSupportTab(), 0)
        val list = help.findViewById<RecyclerView>(R.id.need_help_by_product_recycler)
        waitFor { list.adapter?.itemCount == 1 && list.childCount == 1 }
        tap(list.getChildAt(0).findViewById(R.id.custom_button))
        // the option is validated with the backend first
        waitFor { help.supportFragmentManager.findFragmentById(R.id.need_help_container) is RemoteControlInfoFragment }
        tap(help.findViewById(R.id.remote_control_informative_continue_button))
        val notice = startedFrom(help, RequestRemoteControlMesageActivity::class.java)
        tap(notice.findViewById(R.id.request_remote_control_message_accept))
        val visit = startedFrom(notice, TechnicalVisitActivity::class.java)
        // how many controls: one, then the schedule
        val select = { visit.findViewById<View>(R.id.remote_control_select_points_button) }
        waitFor { select()?.hasOnClickListeners() == true }
        tap(select()!!)
        val before = customer.getAsJsonArray("visits").size()
        scheduleTheFirstOfferedSlot(visit)
        waitFor { customer.getAsJsonArray("visits").size() == before + 1 }
    }

    @Test
    fun aTvHelpVideoOpensInThePlayer() {
        val activity = openTvSection(HelpSection.VIDEOS, "VIDEO_VIEW", JsonObject().apply { addProperty("link", "https://videos.example/controle.mp4") })
        waitFor { activity.findViewById<View>(R.id.need_help_video_image)?.hasOnClickListeners() == true }
        tap(activity.findViewById(R.id.need_help_video_image))

        val video = activity.findViewById<com.google.android.exoplayer2.ui.PlayerView>(R.id.need_help_video_video)
        assertEquals(View.VISIBLE, video.visibility)
        assertTrue(video.player != null)
    }

    @Test
    fun aTvHelpVideoKeepsItsOptionWhenTheAppIsLeft() {
        val activity = openTvSection(HelpSection.VIDEOS, "VIDEO_VIEW", JsonObject().apply { addProperty("link", "https://videos.example/controle.mp4") })
        waitFor { activity.findViewById<View>(R.id.need_help_video_image)?.hasOnClickListeners() == true }
        // Leaving the app, the system writes the screen's state, the video's option with its parameters, to a parcel.
        val state = android.os.Bundle()
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state)
        android.os.Parcel.obtain().apply { writeBundle(state) }.recycle()
    }

    @Test
    fun aRebootOptionOpensTheEquipmentCheckAndAFinishOptionTheFinishScreen() {
        for ((id, nextStep) in listOf(8 to "BOOT_TV", 9 to "FINISH_OK")) standIn.store.root.getAsJsonArray("reasons").add(JsonObject().apply {
            addProperty("id", id); addProperty("typeId", "PROBLEMS"); addProperty("type", "CARD"); addProperty("product", "TV")
            addProperty("reason", nextStep); addProperty("nextStep", nextStep); addProperty("codOs", "R0$id")
            add("parameters", JsonObject().apply { addProperty("textButton", "Continuar") })
        })
        openTvSolutionOf(HelpSection.PROBLEMS)
        /** Opens the TV problems from the support tab's help and taps the card [index] (the reasons' order). */
        fun choose(index: Int): NeedHelpActivity {
            val activity = tapHelpForProduct(openSupportTab(), 0)
            val solutions = activity.findViewById<RecyclerView>(R.id.need_help_by_product_recycler)
            waitFor { solutions.adapter?.itemCount == 1 }
            tapInRow(solutions, 0, R.id.custom_button)
            val cards = { activity.findViewById<ViewGroup>(R.id.need_help_by_product_problems_layout) }
            waitFor { cards()?.childCount == 2 }
            tap(cards().getChildAt(index).findViewById(R.id.custom_button))
            return activity
        }
        // a reboot leads to the equipment check, whose steps reset the device
        val reboot = choose(0)
        waitFor { reboot.supportFragmentManager.fragments.any { it is SelfDiagnosisCheckEquipmentFragment } }
        // a finished flow opens the finish screen (its survey) at once
        val finish = choose(1)
        waitFor { finish.supportFragmentManager.findFragmentById(R.id.need_help_container) is SelfDiagnosisFinishFragment }
        // turning the phone rebuilds the screen and its finish step
        finish.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun theTvAppOptionWithoutAConnectionClosesTheHelpWithTheTvAppError() {
        // the TV's solutions hold the option that installs the TV app
        addTvSolution("Quero instalar meu produto", "TV_VAS", "Instalar o app")
        val help = tapHelpForProduct(openSupportTab(), 0)
        val list = help.findViewById<RecyclerView>(R.id.need_help_by_product_recycler)
        waitFor { list.adapter?.itemCount == 1 }
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tapInRow(list, 0, R.id.custom_button)
        waitFor { help.isFinishing }

        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(help).resultCode)
        assertEquals("SHOW_TV_VAS_ERROR", shadowOf(help).resultIntent.getStringExtra("ACTION"))
    }
}
