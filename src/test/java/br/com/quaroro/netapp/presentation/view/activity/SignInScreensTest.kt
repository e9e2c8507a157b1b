package br.com.quaroro.netapp.presentation.view.activity

import backend.signIn
import backend.tap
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

/** Sign-in and account screens, started as the program starts them, against the backend stand-in. */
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

    private fun signIn(customer: com.google.gson.JsonObject = maria) =
        standIn.signIn(context, customer.getAsJsonArray("contracts")[0].asJsonObject.get("contractNumber").asString, customer)

    private fun started(): Intent? = shadowOf(context).nextStartedActivity

    @Test
    fun portalSignInFromTheLauncherReturnsAfterAWrongPasswordWithACodeThatSignsTheCustomerOn() {
        standIn.joaoWithTwoContracts()
        // The splash fetches the remote config, which holds the portal's address.
        val walkthrough = Robolectric.buildActivity(WalkthroughActivity::class.java, launch()).setup().get()
        // Its sign-up opens the portal's registration page.
        tap(walkthrough.findViewById<View>(R.id.walkthrough_lets_sign_in))
        assertEquals(standIn.url + "portal/cadastro", started(CredentialWebViewActivity::class.java).getStringExtra("EXTRA_URL"))
        tap(walkthrough.findViewById<View>(R.id.walkthrough_lets_start))
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, started(OnboardingActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        tap(onboarding.findViewById<View>(R.id.authentication_forget_password_text))
        val portal = shadowOf(onboarding).nextStartedActivityForResult
        val page = Robolectric.buildActivity(CredentialWebViewActivity::class.java, portal.intent).setup().get()
        val web = page.findViewById<android.webkit.WebView>(R.id.credential_web_view)
        val address = shadowOf(web).lastLoadedUrl
        assertTrue(address, address.startsWith(standIn.url))

        // The customer signs in on the page, the password mistyped first; the portal sends it on to the app's address with a one-time code.
        val joao = standIn.store.customers[1]
        val client = okhttp3.OkHttpClient.Builder().followRedirects(false).build()
        fun post(password: String) = client.newCall(okhttp3.Request.Builder().url(address)
            .post(okhttp3.FormBody.Builder().add("usuario", joao.get("document").asString).add("senha", password).build()).build()).execute()
        assertEquals(401, post("Outra#465").code)
        val reply = post(joao.get("password").asString)
        shadowOf(web).webViewClient.onPageFinished(web, reply.header("Location"))
        assertTrue(page.isFinishing)
        shadowOf(onboarding).receiveResult(portal.intent, Activity.RESULT_OK, shadowOf(page).resultIntent)
        // The code signs this customer on.
        waitFor { standIn.store.sessionCustomer(com.google.gson.JsonParser.parseString(prefs.getString("SHARED_SESSION_V4", "{}").ifEmpty { "{}" }).asJsonObject.get("accessToken")?.asString) == joao }
    }

    @Test
    fun sessionLostLinkClearsTheSessionAndOffersTheSavedAccount() {
        signIn(standIn.joaoWithTwoContracts())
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
        signIn(standIn.joaoWithTwoContracts())
        val walkthrough = Robolectric.buildActivity(WalkthroughActivity::class.java, WalkthroughActivity.newIntent(context)).setup().get()
        tap(walkthrough.findViewById<View>(R.id.walkthrough_lets_start))
        ShadowLooper.idleMainLooper()
        val sheet = walkthrough.supportFragmentManager.fragments.filterIsInstance<AccountSelectorSheet>().single()
        assertTrue(sheet.requireView().findViewById<TextView>(R.id.account_selector_cpf).text.endsWith("321-00"))
        tap(sheet.requireView().findViewById<View>(R.id.account_selector_continue_layout))
        ShadowLooper.idleMainLooper()
        val next = started()!!
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("987.654.321-00", onboarding.findViewById<EditText>(R.id.authentication_edit_text_document).text.toString())
    }

    /** The walkthrough opens the sign-in form this way for a user with no saved account. */
    private fun signInForm(): OnboardingActivity {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.createIntent(context, null, true)).setup().get()
        ShadowLooper.idleMainLooper()
        return onboarding
    }

    @Test
    fun signInFromTheLauncherAfterAWrongPasswordOpensHomeOnTheContractPicked() {
        standIn.joaoWithTwoContracts()
        val walkthrough = Robolectric.buildActivity(WalkthroughActivity::class.java, launch()).setup().get()
        tap(walkthrough.findViewById<View>(R.id.walkthrough_lets_start))
        val form = Robolectric.buildActivity(OnboardingActivity::class.java, started(OnboardingActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        // Typed a digit at a time, as the document mask formats it while the user types.
        tap(form.findViewById(R.id.authentication_edit_text_document))
        "98765432100".forEach { form.findViewById<EditText>(R.id.authentication_edit_text_document).append(it.toString()) }
        val password = form.findViewById<EditText>(R.id.authentication_password_text).also(::tap)
        password.setText("Outra#465")
        tap(form.findViewById<View>(R.id.authentication_enter_button))
        val error = form.findViewById<TextView>(R.id.authentication_password_error_text)
        waitFor { error.text.toString() == context.getString(R.string.authentication_invalid_user_text) }
        password.setText("Outra#456")
        tap(form.findViewById<View>(R.id.authentication_enter_button))

        // Joao has two contracts: he picks the one in Niteroi.
        waitFor { shadowOf(context).peekNextStartedActivity() != null }
        val selector = Robolectric.buildActivity(ContractSelectorActivity::class.java, started(ContractSelectorActivity::class.java)).setup().get()
        selector.pickContract("007654322")
        waitFor { shadowOf(context).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, started()!!.component?.className)
        assertTrue(prefs.getString("SHARED_SESSION_V4", "").contains("007654322"))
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
        tap(selector.findViewById<View>(R.id.search_contract_button).findViewById(R.id.action_search))
        val search = selector.searchMenuItem.actionView as androidx.appcompat.widget.SearchView
        search.setQuery("9876", false)
        assertEquals(1, list.adapter!!.itemCount)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(selector.findViewById<View>(R.id.contract_selector_continue_button))

        waitFor { shadowOf(context).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, started()!!.component?.className)
        assertTrue(prefs.getString("SHARED_SESSION_V4", "").contains("009876543"))
    }

    private fun withAFingerprint() {
        val fingerprints = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowFingerprintManager>(context.getSystemService(android.content.Context.FINGERPRINT_SERVICE))
        fingerprints.setIsHardwareDetected(true)
        fingerprints.setDefaultFingerprints(1)
    }

    /** Signs in on the empty form with [document] and [password], up to the biometric opt-in. */
    private fun signInUpToTheBiometricOptIn(document: String, password: String): OnboardingActivity {
        val form = signInForm()
        document.forEach { form.findViewById<EditText>(R.id.authentication_edit_text_document).append(it.toString()) }
        form.findViewById<EditText>(R.id.authentication_password_text).setText(password)
        tap(form.findViewById<View>(R.id.authentication_enter_button))
        waitFor { form.supportFragmentManager.findFragmentById(R.id.onboarding_container) is app.support.BiometricPermissionFragment }
        ShadowLooper.idleMainLooper()
        return form
    }

    /** The next started activity of class [screen], passing over the others. */
    private fun started(screen: Class<*>): Intent =
        generateSequence { started() }.first { it.component?.className == screen.name }

    @Test
    fun signInOnADeviceWithAFingerprintOffersBiometricsAndTheNextSignInAsksForIt() {
        standIn.joaoWithTwoContracts()
        withAFingerprint()
        prefs.putBoolean("SHARED_FINGERPRINT_AUTHENTICATION", false)
        val form = signInUpToTheBiometricOptIn("98765432100", "Outra#456")
        tap(form.findViewById<View>(R.id.biometric_permission_activate))
        assertTrue(prefs.getBoolean("SHARED_FINGERPRINT_AUTHENTICATION", false))
        // Joao has two contracts: he picks one next.
        started(ContractSelectorActivity::class.java)
        assertTrue(form.isFinishing)

        // Welcome back's continue opens the form with the saved document: the fingerprint is asked for.
        val next = Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.createIntent(context, "987.654.321-00", false)).setup().get()
        waitFor { next.supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") != null }
    }

    @Test
    fun biometricsLaterTakesACustomerWithOnePlainContractHome() {
        withAFingerprint()
        val form = signInUpToTheBiometricOptIn("31415926590", "Senha@123")
        tap(form.findViewById<View>(R.id.biometric_permission_activate_later))
        started(HomeActivity::class.java)
        assertTrue(!prefs.getBoolean("SHARED_FINGERPRINT_AUTHENTICATION", false))
    }

    /** Starts the launcher and runs the main looper until the splash routes (its timer is a real one-second Timer). */
    private fun launch(): Intent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS)
            if (shadowOf(context).peekNextStartedActivity() != null) break
            Thread.sleep(100)
        }
        return started()!!
    }

    @Test
    fun anotherAccountOnWelcomeBackOpensTheEmptySignInForm() {
        prefs.putString("SHARED_USER_CREDENTIAL", """{"document":"98765432100","formattedDocument":"987.654.321-00","name":"Joao Pereira Lima"}""")
        val next = launch()
        assertEquals(WalkthroughActivity::class.java.name, next.component?.className)
        val walkthrough = Robolectric.buildActivity(WalkthroughActivity::class.java, next).setup().get()
        tap(walkthrough.findViewById<View>(R.id.walkthrough_lets_start))
        ShadowLooper.idleMainLooper()
        val sheet = walkthrough.supportFragmentManager.fragments.filterIsInstance<AccountSelectorSheet>().single()
        tap(sheet.requireView().findViewById<View>(R.id.account_selector_change_account_layout))
        ShadowLooper.idleMainLooper()

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, started(OnboardingActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(onboarding.supportFragmentManager.findFragmentById(R.id.onboarding_container) is AuthenticationFragment)
        assertEquals("", onboarding.findViewById<EditText>(R.id.authentication_edit_text_document).text.toString())
    }

    @Test
    fun wrongCurrentPasswordLeavesThePasswordAndShowsTheError() {
        signIn()
        val flow = Robolectric.buildActivity(ChangePasswordFlowActivity::class.java, ChangePasswordFlowActivity.createIntent(context)).setup().get()
        ShadowLooper.idleMainLooper()
        tap(flow.findViewById<View>(R.id.information_change_password_register_start))
        ShadowLooper.idleMainLooper()
        flow.findViewById<EditText>(R.id.register_password_last_step_current_pass).setText("Errada@999")
        flow.findViewById<EditText>(R.id.register_password_last_step_new_pass).setText("Nuvem#4821")
        flow.findViewById<EditText>(R.id.register_password_last_step_confirm_pass).setText("Nuvem#4821")
        tap(flow.findViewById<View>(R.id.register_new_password_last_step_continue_button))
        waitFor { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? app.dialog2.InvoiceErrorDialog)?.isShowing == true }
        assertEquals("Senha@123", maria.get("password").asString)
        assertTrue(!flow.isFinishing)
    }
}
