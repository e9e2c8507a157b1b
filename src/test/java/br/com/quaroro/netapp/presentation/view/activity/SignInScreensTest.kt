package br.com.quaroro.netapp.presentation.view.activity

import backend.waitFor
import org.junit.Rule
import backend.StandInRule
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.dialog2.AccountSelectorSheet
import app.dialog2.AndroidKeyStoreStandIn
import app.persistence.SharedPreferencesStorage
import app.support.AuthenticationFragment
import app.support.RegisterNewPasswordLastStepFragment
import br.com.quaroro.netapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Sign-in and account screens (J03–J09), started as the program starts them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {
    @get:Rule
    val standInRule = StandInRule()
    private val standIn get() = standInRule.standIn
    private val context = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPreferencesStorage(context)
    private val maria get() = standIn.store.customers.first()

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
    }

    private fun signIn(customer: com.google.gson.JsonObject = maria) {
        val token = standIn.store.openSession(customer)
        val contract = customer.getAsJsonArray("contracts")[0].asJsonObject.get("contractNumber").asString
        prefs.putString("SHARED_SESSION_V4", """{"accessToken":"$token","contract":{"contractNumber":"$contract","operatorCode":"003"}}""")
        val document = customer.get("document").asString
        val formatted = document.replace(Regex("(\\d{3})(\\d{3})(\\d{3})(\\d{2})"), "$1.$2.$3-$4")
        prefs.putString("SHARED_USER_CREDENTIAL", """{"document":"$document","formattedDocument":"$formatted","name":"${customer.get("name").asString}"}""")
    }

    private fun started(): Intent? = shadowOf(context).nextStartedActivity

    @Test
    fun walkthroughStartOpensTheSignInFormForANewUser() {
        val walkthrough = Robolectric.buildActivity(WalkthroughActivity::class.java, WalkthroughActivity.newIntent(context)).setup().get()
        walkthrough.findViewById<View>(R.id.walkthrough_lets_start).performClick()
        ShadowLooper.idleMainLooper()
        val next = started()!!
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(onboarding.supportFragmentManager.findFragmentById(R.id.onboarding_container) is AuthenticationFragment)
    }

    @Test
    fun portalSignInReturnsToTheAppWithACodeThatSignsTheCustomerOn() {
        // The portal's address comes with the remote config, which the splash fetches from the stand-in.
        org.koin.core.context.KoinContextHandler.get().get<app.config.RemoteConfig>().fetchAndActivate()
        val walkthrough = Robolectric.buildActivity(WalkthroughActivity::class.java, WalkthroughActivity.newIntent(context)).setup().get()
        walkthrough.findViewById<View>(R.id.walkthrough_lets_start).performClick()
        ShadowLooper.idleMainLooper()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, started()!!).setup().get()
        ShadowLooper.idleMainLooper()
        onboarding.findViewById<View>(R.id.authentication_forget_password_text).performClick()
        val portal = shadowOf(onboarding).nextStartedActivityForResult
        val page = Robolectric.buildActivity(CredentialWebViewActivity::class.java, portal.intent).setup().get()
        val web = page.findViewById<android.webkit.WebView>(R.id.credential_web_view)
        val address = shadowOf(web).lastLoadedUrl
        assertTrue(address, address.startsWith(standIn.url))

        // The customer signs in on the page; the portal sends it on to the app's address with a one-time code.
        val form = okhttp3.FormBody.Builder().add("usuario", maria.get("document").asString).add("senha", maria.get("password").asString).build()
        val reply = okhttp3.OkHttpClient.Builder().followRedirects(false).build().newCall(okhttp3.Request.Builder().url(address).post(form).build()).execute()
        shadowOf(web).webViewClient.onPageFinished(web, reply.header("Location"))
        assertTrue(page.isFinishing)
        shadowOf(onboarding).receiveResult(portal.intent, Activity.RESULT_OK, shadowOf(page).resultIntent)
        // The code signs this customer on.
        waitFor { standIn.store.sessionCustomer(com.google.gson.JsonParser.parseString(prefs.getString("SHARED_SESSION_V4", "{}").ifEmpty { "{}" }).asJsonObject.get("accessToken")?.asString) == maria }
    }

    @Test
    fun sessionLostLinkClearsTheSessionAndOffersTheSavedAccount() {
        signIn()
        val walkthrough = Robolectric.buildActivity(
            WalkthroughActivity::class.java,
            WalkthroughActivity.newIntent(context).setData(Uri.parse("carrierapp://home/unosessionlost"))
        ).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("", prefs.getString("SHARED_SESSION_V4", ""))
        assertTrue(walkthrough.supportFragmentManager.fragments.any { it is AccountSelectorSheet })
    }

    @Test
    fun welcomeBackContinuesToSignInWithTheSavedDocument() {
        signIn()
        val walkthrough = Robolectric.buildActivity(WalkthroughActivity::class.java, WalkthroughActivity.newIntent(context)).setup().get()
        walkthrough.findViewById<View>(R.id.walkthrough_lets_start).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = walkthrough.supportFragmentManager.fragments.filterIsInstance<AccountSelectorSheet>().single()
        assertTrue(sheet.requireView().findViewById<TextView>(R.id.account_selector_cpf).text.endsWith("265-90"))
        sheet.requireView().findViewById<View>(R.id.account_selector_continue_layout).performClick()
        ShadowLooper.idleMainLooper()
        val next = started()!!
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("314.159.265-90", onboarding.findViewById<EditText>(R.id.authentication_edit_text_document).text.toString())
    }

    @Test
    fun changePasswordStoresTheNewPasswordAtTheBackend() {
        signIn()
        val flow = Robolectric.buildActivity(ChangePasswordFlowActivity::class.java, ChangePasswordFlowActivity.createIntent(context)).setup().get()
        ShadowLooper.idleMainLooper()
        flow.findViewById<View>(R.id.information_change_password_register_start).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(flow.supportFragmentManager.findFragmentById(R.id.change_password_fragment) is RegisterNewPasswordLastStepFragment)
        flow.findViewById<EditText>(R.id.register_password_last_step_current_pass).setText("Senha@123")
        flow.findViewById<EditText>(R.id.register_password_last_step_new_pass).setText("Nuvem#4821")
        flow.findViewById<EditText>(R.id.register_password_last_step_confirm_pass).setText("Nuvem#4821")
        flow.findViewById<View>(R.id.register_new_password_last_step_continue_button).performClick()
        waitFor { flow.isFinishing }
        assertEquals("Nuvem#4821", maria.get("password").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(flow).resultCode)
    }

    /** The walkthrough opens the sign-in form this way for a user with no saved account. */
    private fun signInForm(): OnboardingActivity {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.createIntent(context, null, true)).setup().get()
        ShadowLooper.idleMainLooper()
        return onboarding
    }

    @Test
    fun documentAndPasswordSignInLandsOnHomeWithTheContract() {
        val form = signInForm()
        // Typed a digit at a time, as the document mask formats it while the user types.
        "31415926590".forEach { form.findViewById<EditText>(R.id.authentication_edit_text_document).append(it.toString()) }
        form.findViewById<EditText>(R.id.authentication_password_text).setText("Senha@123")
        form.findViewById<View>(R.id.authentication_enter_button).performClick()
        waitFor { shadowOf(context).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, started()!!.component?.className)
        assertTrue(prefs.getString("SHARED_SESSION_V4", "").contains("001234567"))
    }

    @Test
    fun portalSignInWithAOneTimeCodeOpensTheCustomersSession() {
        maria.getAsJsonArray("otpCodes").add("482913")
        val form = signInForm()
        form.findViewById<View>(R.id.authentication_forget_password_text).performClick()
        val portal = shadowOf(form).nextStartedActivityForResult
        assertEquals(CredentialWebViewActivity::class.java.name, portal.intent.component?.className)
        shadowOf(context).clearNextStartedActivities()

        val web = Robolectric.buildActivity(CredentialWebViewActivity::class.java, portal.intent).setup().get()
        ShadowLooper.idleMainLooper()
        val webView = web.findViewById<android.webkit.WebView>(R.id.credential_web_view)
        // The portal's last redirect carries the one-time code back to the app.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://portal.example/home-app?code=482913")
        assertTrue(web.isFinishing)
        shadowOf(form).receiveResult(portal.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)

        waitFor { shadowOf(context).peekNextStartedActivity() != null }
        assertEquals(0, maria.getAsJsonArray("otpCodes").size())
        assertEquals(HomeActivity::class.java.name, started()!!.component?.className)
        assertTrue(prefs.getString("SHARED_SESSION_V4", "").contains("001234567"))
    }

    @Test
    fun contractSelectorSearchesAndOpensHomeOnTheChosenContract() {
        val joao = standIn.store.customers[1]
        signIn(joao)
        // Search is offered to customers with more than five contracts.
        listOf("009876543", "002000001", "002000002", "002000003", "002000004").forEach { number ->
            joao.getAsJsonArray("contracts").add(joao.getAsJsonArray("contracts")[0].deepCopy().also { it.asJsonObject.addProperty("contractNumber", number) })
        }
        // The sign-in caches the customer's contracts before it opens the selector.
        val contracts = org.koin.core.context.KoinContextHandler.get().get<app.usecase.UserContractUseCase>().getContractInformation().test()
        waitFor { contracts.valueCount() == 1 }

        val selector = Robolectric.buildActivity(ContractSelectorActivity::class.java, ContractSelectorActivity.createIntent(context, "CONTRACT_SELECTOR")).setup().get()
        val list = selector.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.contract_selector_list_view)
        assertTrue(selector.searchMenuItem.isVisible)
        selector.searchMenuItem.expandActionView()
        val search = selector.searchMenuItem.actionView as androidx.appcompat.widget.SearchView
        search.setQuery("9876", false)
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        selector.findViewById<View>(R.id.contract_selector_continue_button).performClick()

        waitFor { shadowOf(context).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, started()!!.component?.className)
        assertTrue(prefs.getString("SHARED_SESSION_V4", "").contains("009876543"))
    }

    @Test
    fun signInOnADeviceWithAFingerprintOffersBiometricsAndRemembersTheChoice() {
        val fingerprints = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowFingerprintManager>(context.getSystemService(android.content.Context.FINGERPRINT_SERVICE))
        fingerprints.setIsHardwareDetected(true)
        fingerprints.setDefaultFingerprints(1)
        prefs.putBoolean("SHARED_NOTIFICATION", false)
        val form = signInForm()
        "98765432100".forEach { form.findViewById<EditText>(R.id.authentication_edit_text_document).append(it.toString()) }
        form.findViewById<EditText>(R.id.authentication_password_text).setText("Outra#456")
        form.findViewById<View>(R.id.authentication_enter_button).performClick()

        waitFor { form.supportFragmentManager.findFragmentById(R.id.onboarding_container) is app.support.BiometricPermissionFragment }
        ShadowLooper.idleMainLooper()
        form.findViewById<View>(R.id.biometric_permission_activate).performClick()
        assertTrue(prefs.getBoolean("SHARED_NOTIFICATION", false))
        assertTrue(form.isFinishing)
    }

    @Test
    fun devicePermissionsShowTheGrantsAndOpenTheDetailedGuide() {
        shadowOf(context).grantPermissions(android.Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(
            br.com.quaroro.netapp.presentation.view.activity.devicepermissions.DevicePermissionsActivity::class.java,
            br.com.quaroro.netapp.presentation.view.activity.devicepermissions.DevicePermissionsActivity.createIntent(context)
        ).setup().get()
        assertTrue(screen.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.device_permissions_camera_switch).isChecked)
        assertTrue(!screen.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.device_permissions_phone_location_switch).isChecked)

        screen.findViewById<View>(R.id.device_permissions_see_more).performClick()
        val next = started()!!
        assertEquals(DetailedDevicePermissionsActivity::class.java.name, next.component?.className)
        val guide = Robolectric.buildActivity(DetailedDevicePermissionsActivity::class.java, next).setup().get()
        assertEquals(context.getString(R.string.device_permissions_title), guide.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }

    @Test
    fun wrongPasswordKeepsTheFormAndShowsTheInvalidUserText() {
        val form = signInForm()
        "98765432100".forEach { form.findViewById<EditText>(R.id.authentication_edit_text_document).append(it.toString()) }
        form.findViewById<EditText>(R.id.authentication_password_text).setText("errada")
        form.findViewById<View>(R.id.authentication_enter_button).performClick()
        val error = form.findViewById<TextView>(R.id.authentication_password_error_text)
        waitFor { error.text.toString() == context.getString(R.string.authentication_invalid_user_text) }
        assertEquals(null, shadowOf(context).peekNextStartedActivity())
    }

    @Test
    fun wrongCurrentPasswordLeavesThePasswordAndShowsTheError() {
        signIn()
        val flow = Robolectric.buildActivity(ChangePasswordFlowActivity::class.java, ChangePasswordFlowActivity.createIntent(context)).setup().get()
        ShadowLooper.idleMainLooper()
        flow.findViewById<View>(R.id.information_change_password_register_start).performClick()
        ShadowLooper.idleMainLooper()
        flow.findViewById<EditText>(R.id.register_password_last_step_current_pass).setText("Errada@999")
        flow.findViewById<EditText>(R.id.register_password_last_step_new_pass).setText("Nuvem#4821")
        flow.findViewById<EditText>(R.id.register_password_last_step_confirm_pass).setText("Nuvem#4821")
        flow.findViewById<View>(R.id.register_new_password_last_step_continue_button).performClick()
        waitFor { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? app.dialog2.InvoiceErrorDialog)?.isShowing == true }
        assertEquals("Senha@123", maria.get("password").asString)
        assertTrue(!flow.isFinishing)
    }
}
