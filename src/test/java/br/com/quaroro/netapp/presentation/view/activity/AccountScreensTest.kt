package br.com.quaroro.netapp.presentation.view.activity

import backend.signIn
import backend.tap
import org.junit.Rule
import backend.StandInRule
import backend.waitFor
import android.view.View
import android.widget.TextView
import app.resources.ViewIds
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.TokenValidationDialog
import app.support.ServiceChannelFragment
import br.com.quaroro.netapp.R
import com.google.android.material.textfield.TextInputLayout
import com.pelsarel.clarotoken.ClaroTokenOperations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import android.content.Intent
import android.widget.CompoundButton
import android.widget.EditText
import app.data.CredentialRepositoryImpl
import app.dialog2.AccessibleChannelDialog
import app.dialog2.AndroidKeyStoreStandIn
import app.persistence.SharedPreferencesStorage
import app.support.HomeSettingsFragment
import backend.obj
import backend.str
import org.koin.core.context.KoinContextHandler

/** Account screens of a signed-in customer, with the real Koin graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    @get:Rule
    val standInRule = StandInRule()
    private val standIn get() = standInRule.standIn
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        standIn.signIn(context, "001234567")
    }

    @Test
    fun notificationCentreListsTheCustomersNotices() {
        val activity = Robolectric.buildActivity(
            NotificationCenterActivity::class.java, NotificationCenterActivity.createIntent(context)
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.notification_center_list)
        waitFor { list.adapter != null }
        assertEquals(2, list.adapter!!.itemCount)
        // Its back arrow closes it.
        tap(ArrayList<View>().also { activity.findViewById<View>(R.id.transparent_toolbar).findViewsWithText(it, "Voltar", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tokenFromTheMoreTabSendsTheSmsCodeToTheChosenLineAndAfterAWrongCodeShowsTheTokenOfTheSeedIssued() {
        // The tab offers the token once the token screen has run for this customer on this device (README: in this
        // version only the pre-login menu's token sign-in, which nothing opens, would lead there first).
        SharedPreferencesStorage(context).putString("SHARED_TOKEN_ENABLED_DATA", """{"enabled":true,"document":"98765432100"}""")
        val tokenButton = moreTab().findViewById<View>(R.id.minha_net_claro_token_button)
        // No token on this device yet: the tab offers to create one, closed by its X the first time.
        val offer = { tap(tokenButton); waitFor { (ShadowDialog.getLatestDialog() as? app.dialog2.ActionDialog)?.isShowing == true } }
        offer()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_claro_token_option_close_frame))
        offer()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_show_claro_token_option_make_claro_token))
        val activity = Robolectric.buildActivity(ClaroTokenRegisterFlowActivity::class.java, started(ClaroTokenRegisterFlowActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.layout_claro_token_option_recyclerview)
        waitFor { list.adapter?.itemCount == 2 }
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        // The stand-in sent the code to Joao's second line; the screen asks for it in its validation dialog.
        waitFor { (ShadowDialog.getLatestDialog() as? TokenValidationDialog)?.isShowing == true }
        val sms = joao.getAsJsonArray("smsSent").last().asJsonObject
        assertEquals("5521966665555", sms.get("msisdn").asString)
        val dialog = ShadowDialog.getLatestDialog()
        val input = dialog.findViewById<TextInputLayout>(R.id.dialog_claro_token_cod_verify_input_text)
        val make = dialog.findViewById<View>(R.id.dialog_show_claro_token_option_make_claro_token)
        // A mistyped code is refused by the backend and shown on the input; the right one goes on.
        input.editText!!.setText("0" + sms.get("code").asString.drop(1))
        tap(make)
        waitFor { input.error != null && make.isEnabled }
        input.editText!!.setText(sms.get("code").asString)
        tap(make)

        // A valid code registers this device for the line; the token screen shows the code of the seed issued for it.
        val tokenScreen = Robolectric.buildActivity(ClaroTokenComponentActivity::class.java, started(ClaroTokenComponentActivity::class.java)).setup().get()
        val device = joao.getAsJsonObject("tokenDevices").entrySet().single().value.asJsonObject
        assertEquals(sms.get("msisdn").asString, device.get("msisdn").asString)
        val token = tokenScreen.findViewById<TextView>(R.id.text_view_claro_token_number_random)
        waitFor { token.text.isNotEmpty() }
        assertEquals(ClaroTokenOperations.calculateClaroToken(device.get("seed").asString), token.text.toString())
    }

    @Test
    fun virtualMemberCardFromTheMoreTabShowsContractNameAndThisMonthsValidity() {
        val home = moreTab()
        val number = home.findViewById<TextView>(R.id.minha_net_contract_number)
        waitFor { number.text.isNotEmpty() }
        tap(home.findViewById<View>(R.id.minha_net_virtual_card_button))
        val activity = Robolectric.buildActivity(VirtualCardActivity::class.java, started(VirtualCardActivity::class.java)).setup().get()
        assertEquals(number.text.toString(), activity.findViewById<TextView>(R.id.virtual_card_contract_number).text.toString())
        assertEquals("Joao Pereira Lima", activity.findViewById<TextView>(R.id.virtual_card_user_name).text.toString())
        val now = Calendar.getInstance()
        val month = "%02d/%d".format(now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR))
        assertTrue(activity.findViewById<TextView>(R.id.virtual_card_expiration_date).text.endsWith(month))
    }

    @Test
    fun chatChannelFromTheMoreTabOpensTheChatPage() {
        tap(moreTab().findViewById<View>(R.id.minha_net_accessibility_settings_button))
        val activity = Robolectric.buildActivity(AccessibilityActivity::class.java, started(AccessibilityActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        val chat = activity.findViewById<View>(R.id.service_channel_chat_button)
        // Closed by its X the first time, cancelled the second, confirmed the third.
        tap(chat)
        tap((ShadowDialog.getLatestDialog() as AccessibleChannelDialog).closeFrame)
        tap(chat)
        tap((ShadowDialog.getLatestDialog() as AccessibleChannelDialog).primaryButton)
        tap(chat)
        tap((ShadowDialog.getLatestDialog() as AccessibleChannelDialog).secondaryButton)
        val page = generateSequence { shadowOf(context).nextStartedActivity }.last { it.action == Intent.ACTION_VIEW }
        assertEquals(standIn.url + "portal/acessibilidade-chat", page.dataString)
    }

    private val joao get() = standIn.store.customers[1]

    /** Joao, signed in on the first of his two contracts, on Home's More tab from the launcher. */
    private fun moreTab(): HomeActivity {
        standIn.joaoWithTwoContracts()
        standIn.signIn(context, "007654321", joao)
        // Sign-in leaves the customer's contracts cached.
        val contracts = KoinContextHandler.get().get<app.usecase.UserContractUseCase>().getContractInformation().test()
        waitFor { contracts.valueCount() == 1 }
        AndroidKeyStoreStandIn.install()
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        // The launcher takes a signed-in customer Home, with the remote config it fetched.
        Robolectric.buildActivity(SplashActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup()
        val home = Robolectric.buildActivity(HomeActivity::class.java, started(HomeActivity::class.java)).setup().get()
        tap(home.findViewById<View>(R.id.tab_menu))
        waitFor { home.supportFragmentManager.findFragmentById(R.id.home_fragment) is HomeSettingsFragment }
        return home
    }

    /** The next activity of class [screen] started, passing over the others (buttons with a click delay start theirs later). */
    private fun started(screen: Class<*>): Intent {
        var next: Intent? = null
        waitFor { next = next ?: shadowOf(context).nextStartedActivity?.takeIf { it.component?.className == screen.name }; next != null }
        return next!!
    }

    @Test
    fun contractSwitchFromTheMoreTabReturnsToTheTabOnTheOtherContract() {
        val home = moreTab()
        val change = home.findViewById<View>(R.id.minha_net_change_contract_button)
        waitFor { change.visibility == View.VISIBLE }
        tap(change)
        val request = shadowOf(home).nextStartedActivityForResult
        val selector = Robolectric.buildActivity(ContractSelectorActivity::class.java, request.intent).setup().get()
        // Continue is not offered before a row is picked.
        assertTrue(!selector.findViewById<View>(R.id.contract_selector_continue_button).isEnabled)
        selector.pickContract("007654322")

        waitFor { selector.isFinishing }
        shadowOf(home).receiveResult(request.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        waitFor { home.findViewById<TextView>(R.id.minha_net_contract_number).text.contains("654322") }
        assertTrue(SharedPreferencesStorage(context).getString("SHARED_SESSION_V4", "").contains("007654322"))
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun contactChangesFromTheMoreTabStoreTheEmailAndThePhoneAfterAMistakeInEachAndShowTheirProtocols() {
        val home = moreTab()
        fun contacts(): ChangeEmailAndPhonesActivity {
            tap(home.findViewById<View>(R.id.minha_net_change_email_and_phone_button))
            val contacts = Robolectric.buildActivity(ChangeEmailAndPhonesActivity::class.java, started(ChangeEmailAndPhonesActivity::class.java)).setup().get()
            waitFor { contacts.findViewById<TextView>(ViewIds.change_email_and_phone_email_value).text.toString() == joao.str("email") }
            return contacts
        }
        val contacts = contacts()
        // The toolbar comes first, then the title atop the scrolling rows; each row says what it holds.
        val column = contacts.findViewById<View>(ViewIds.transparent_toolbar).parent as android.view.ViewGroup
        assertEquals(ViewIds.transparent_toolbar, column.getChildAt(0).id)
        val rows = (column.getChildAt(1) as androidx.core.widget.NestedScrollView).getChildAt(0) as android.view.ViewGroup
        assertEquals("Telefones e e-mail", (rows.getChildAt(0) as TextView).text.toString())
        fun label(value: Int) = (contacts.findViewById<View>(value).parent as android.view.ViewGroup).getChildAt(0) as TextView
        val shown = listOf(ViewIds.change_email_and_phone_cellphone_value, ViewIds.change_email_and_phone_email_value, ViewIds.change_email_and_phone_home_phone_value).map(::label)
        assertTrue(shown.all { it.isShown })
        assertEquals(listOf("Celular", "E-mail", "Telefone residencial"), shown.map { it.text.toString() })
        // The business and contact rows show only for a customer who has those phones.
        assertEquals(
            listOf("Telefone comercial", "Telefone de contato"),
            listOf(ViewIds.change_email_and_phone_business_phone_value, ViewIds.change_email_and_phone_contact_phone_value).map { label(it).text.toString() }
        )
        tap(contacts.findViewById<View>(ViewIds.change_email_and_phone_change_email_button))
        val emailRequest = shadowOf(contacts).nextStartedActivityForResult
        val emailFlow = Robolectric.buildActivity(ChangeEmailFlowActivity::class.java, emailRequest.intent).setup().get()
        ShadowLooper.idleMainLooper()
        // the intro says what the e-mail is for; the field asks for the new one
        val intro = (emailFlow.findViewById<View>(ViewIds.change_email_alert_button).parent as android.view.ViewGroup).getChildAt(0) as TextView
        assertTrue(intro.isShown && intro.text.contains("e-mail em que você recebe"))
        tap(emailFlow.findViewById<View>(ViewIds.change_email_alert_button))
        ShadowLooper.idleMainLooper()
        val email = emailFlow.findViewById<EditText>(ViewIds.change_email_edit)
        val emailLayout = emailFlow.findViewById<TextInputLayout>(ViewIds.change_email_edit_layout)
        assertEquals("Novo e-mail", emailLayout.hint.toString())
        val confirmEmail = emailFlow.findViewById<View>(ViewIds.change_email_button)
        // The form's title comes first, then the field inside its input layout, then Continue.
        val emailForm = emailLayout.parent as android.view.ViewGroup
        assertEquals("Alterar e-mail de contato", (emailForm.getChildAt(0) as TextView).text.toString())
        assertEquals(listOf<View>(emailLayout, confirmEmail), listOf(emailForm.getChildAt(1), emailForm.getChildAt(2)))
        assertEquals(email, emailLayout.editText)
        // An address with no domain is not offered for confirmation; the customer completes it.
        email.setText("joao.pereira@mail")
        assertTrue(!confirmEmail.isEnabled)
        email.setText("joao.pereira@mail.example")
        tap(confirmEmail)
        waitFor { emailFlow.isFinishing }
        started(ProtocolActivity::class.java)
        assertEquals("joao.pereira@mail.example", joao.str("email"))
        // A change done closes the contact screen, back to the tab.
        shadowOf(contacts).receiveResult(emailRequest.intent, shadowOf(emailFlow).resultCode, shadowOf(emailFlow).resultIntent)
        assertTrue(contacts.isFinishing)

        val phones = contacts()
        tap(phones.findViewById<View>(ViewIds.change_email_and_phone_cellphone_button))
        val flow = Robolectric.buildActivity(ChangePhoneFlowActivity::class.java, shadowOf(phones).nextStartedActivityForResult.intent).setup().get()
        ShadowLooper.idleMainLooper()
        val phone = flow.findViewById<EditText>(ViewIds.change_phone_edit)
        val phoneLayout = flow.findViewById<TextInputLayout>(ViewIds.change_phone_edit_layout)
        assertEquals("Novo telefone", phoneLayout.hint.toString())
        val confirm = flow.findViewById<View>(ViewIds.change_phone_button)
        val phoneForm = phoneLayout.parent as android.view.ViewGroup
        assertEquals("Alterar telefone celular", (phoneForm.getChildAt(0) as TextView).text.toString())
        assertEquals(listOf(phoneLayout, confirm), listOf(phoneForm.getChildAt(1), phoneForm.getChildAt(2)))
        assertEquals(phone, phoneLayout.editText)
        // A number cut short is not offered for confirmation; the customer types the rest.
        "2198".forEach { phone.append(it.toString()) }
        assertTrue(!confirm.isEnabled)
        "7654321".forEach { phone.append(it.toString()) }
        tap(confirm)

        waitFor { flow.isFinishing }
        started(ProtocolActivity::class.java)
        assertEquals("21987654321", joao.obj("contact").str("cellPhone"))

        // With all five rows filled, the screen scrolls to the contact phone's delete.
        tap(contacts().findViewById<View>(ViewIds.change_email_and_phone_contact_phone_exclude_button))
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_custom_dialog_button_yes))
        started(ProtocolActivity::class.java)
        assertEquals("", joao.obj("contact").str("otherPhone"))
    }

    @Test
    fun phoneChangeLeftByBackRightAfterConfirmClosesWithoutSendingIt() {
        val home = moreTab()
        tap(home.findViewById<View>(R.id.minha_net_change_email_and_phone_button))
        val phones = Robolectric.buildActivity(ChangeEmailAndPhonesActivity::class.java, started(ChangeEmailAndPhonesActivity::class.java)).setup().get()
        waitFor { phones.findViewById<TextView>(ViewIds.change_email_and_phone_email_value).text.toString() == joao.str("email") }
        tap(phones.findViewById<View>(ViewIds.change_email_and_phone_cellphone_button))
        val flowController = Robolectric.buildActivity(ChangePhoneFlowActivity::class.java, shadowOf(phones).nextStartedActivityForResult.intent).setup()
        val flow = flowController.get()
        ShadowLooper.idleMainLooper()
        val cellPhone = joao.obj("contact").str("cellPhone")
        "21987654321".forEach { flow.findViewById<EditText>(ViewIds.change_phone_edit).append(it.toString()) }
        tap(flow.findViewById<View>(ViewIds.change_phone_button))
        // back at once, before the change goes out
        flow.onBackPressed()
        assertTrue(flow.isFinishing)
        flowController.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(cellPhone, joao.obj("contact").str("cellPhone"))
    }

    @Test
    fun consentFromTheMoreTabSendsTheCustomersFirstAnswer() {
        tap(moreTab().findViewById<View>(R.id.minha_net_privacy_data_consent_button))
        val consent = Robolectric.buildActivity(DataConsentActivity::class.java, started(DataConsentActivity::class.java)).setup().get()
        val save = consent.findViewById<View>(R.id.button_save_preferences)
        waitFor { consent.findViewById<View>(R.id.loading_data_consent).visibility == View.GONE && save.isEnabled }
        tap(consent.findViewById<View>(R.id.switch_profiling))
        // Geolocation turned on by a slip, and off again.
        tap(consent.findViewById<View>(R.id.switch_geolocation))
        tap(consent.findViewById<View>(R.id.switch_geolocation))
        tap(save)

        waitFor { consent.supportFragmentManager.findFragmentById(R.id.data_consent_frame) is dataconsent.SuccessConsentFragment }
        assertEquals(setOf("OPT-PERFIL-SIM", "OPT-GEO-NAO"), joao.obj("club").obj("consents").keySet())
    }

    @Test
    fun settingsNotificationSwitchTurnsPushMessagesOffAndLeavesBiometricsAlone() {
        tap(moreTab().findViewById<View>(R.id.minha_net_more_settings_button))
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started(SettingsActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        val notification = settings.findViewById<CompoundButton>(R.id.settings_notification_switch)
        assertTrue(notification.isChecked)
        // Off, on again by a slip, then off.
        repeat(3) { tap(notification) }

        assertTrue(!KoinContextHandler.get().get<CredentialRepositoryImpl>().isPushNotificationEnabled())
        assertTrue(!SharedPreferencesStorage(context).getBoolean("SHARED_FINGERPRINT_AUTHENTICATION", false))
    }

    @Test
    fun devicePermissionsFromTheMoreTabShowTheGrantsAndOpenTheDetailedGuide() {
        shadowOf(context).grantPermissions(android.Manifest.permission.CAMERA)
        tap(moreTab().findViewById<View>(R.id.minha_net_privacy_settings_button))
        val permissions = br.com.quaroro.netapp.presentation.view.activity.devicepermissions.DevicePermissionsActivity::class.java
        val screen = Robolectric.buildActivity(permissions, started(permissions)).setup().get()
        assertTrue(screen.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.device_permissions_camera_switch).isChecked)
        assertTrue(!screen.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.device_permissions_phone_location_switch).isChecked)

        tap(screen.findViewById<View>(R.id.device_permissions_see_more))
        val guide = Robolectric.buildActivity(DetailedDevicePermissionsActivity::class.java, started(DetailedDevicePermissionsActivity::class.java)).setup().get()
        assertEquals(context.getString(R.string.device_permissions_title), guide.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }

    @Test
    fun declinedAutoStartFromTheMoreTabLeavesItsSwitchAsItWas() {
        tap(moreTab().findViewById<View>(R.id.minha_net_privacy_settings_button))
        val permissions = br.com.quaroro.netapp.presentation.view.activity.devicepermissions.DevicePermissionsActivity::class.java
        val screen = Robolectric.buildActivity(permissions, started(permissions)).setup().get()
        val autoStart = screen.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.device_permissions_auto_start_switch)
        val before = autoStart.isChecked
        tap(autoStart)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.custom_dialog_deny_button))
        ShadowLooper.idleMainLooper()
        assertEquals(before, autoStart.isChecked)
    }

    @Test
    fun passwordChangeFromTheMoreTabAfterAMistypedConfirmationStoresTheNewPassword() {
        tap(moreTab().findViewById<View>(R.id.minha_net_change_password_button))
        val flow = Robolectric.buildActivity(ChangePasswordFlowActivity::class.java, started(ChangePasswordFlowActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        tap(flow.findViewById<View>(R.id.information_change_password_register_start))
        ShadowLooper.idleMainLooper()
        flow.findViewById<EditText>(R.id.register_password_last_step_current_pass).also(::tap).setText("Outra#456")
        flow.findViewById<EditText>(R.id.register_password_last_step_new_pass).also(::tap).setText("Nuvem#4821")
        val confirm = flow.findViewById<EditText>(R.id.register_password_last_step_confirm_pass).also(::tap)
        val continueButton = flow.findViewById<View>(R.id.register_new_password_last_step_continue_button)
        confirm.setText("Nuvem#4812")
        tap(continueButton)
        assertTrue(flow.findViewById<TextInputLayout>(R.id.register_password_last_step_confirm_pass_input).error != null)
        confirm.setText("Nuvem#4821")
        tap(continueButton)

        waitFor { flow.isFinishing }
        assertEquals("Nuvem#4821", joao.get("password").asString)
    }
}

/** Joao with a second contract of his own, in Niteroi: sign-in and the More tab then offer the choice. */
internal fun backend.BackendStandIn.joaoWithTwoContracts(): com.google.gson.JsonObject = store.customers[1].also { joao ->
    val contracts = joao.getAsJsonArray("contracts")
    contracts.add(contracts[0].deepCopy().asJsonObject.apply {
        addProperty("contractNumber", "007654322")
        addProperty("city", "NITEROI")
        getAsJsonObject("address").addProperty("streetName", "Rua Moreira Cesar")
    })
}

/** Picks the row of contract [number] once its address has loaded and continues. */
internal fun ContractSelectorActivity.pickContract(number: String) {
    val list = findViewById<RecyclerView>(R.id.contract_selector_list_view)
    var row: View? = null
    waitFor {
        row = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf {
                it.findViewById<TextView>(R.id.contract_number_text_view)?.text?.endsWith(number) == true &&
                    it.findViewById<View>(R.id.address_text_view)?.visibility == View.VISIBLE
            }
        }
        row != null
    }
    tap(row!!)
    tap(findViewById<View>(R.id.contract_selector_continue_button))
}
