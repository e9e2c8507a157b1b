package br.com.quaroro.netapp.presentation.view.activity

import backend.signIn
import org.junit.Rule
import backend.StandInRule
import backend.waitFor
import android.view.View
import android.widget.TextView
import app.resources.ViewIds
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.TokenValidationDialog
import app.support.ChangeEmailAlertFragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** Account screens of a signed-in customer, with the real Koin graph and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    @get:Rule
    val standInRule = StandInRule()
    private val standIn get() = standInRule.standIn
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        standIn.signIn(context, """{"contractNumber":"001234567","operatorCode":"003"}""")
    }

    @Test
    fun dataConsentScreenOpensWithTheConsentTitle() {
        val activity = Robolectric.buildActivity(
            DataConsentActivity::class.java, DataConsentActivity.newIntent(context)
        ).setup().get()
        waitFor {
            activity.findViewById<TextView>(R.id.toolbar_title)?.text?.toString() ==
                context.getString(R.string.minha_net_data_consent)
        }
    }

    @Test
    fun notificationCentreListsTheCustomersNotices() {
        val activity = Robolectric.buildActivity(
            NotificationCenterActivity::class.java, NotificationCenterActivity.createIntent(context)
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.notification_center_list)
        waitFor { list.adapter != null }
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun contactDataScreenShowsTheStoredEmailAndOpensTheEmailChange() {
        val activity = Robolectric.buildActivity(
            ChangeEmailAndPhonesActivity::class.java, ChangeEmailAndPhonesActivity.createIntent(context)
        ).setup().get()
        val email = activity.findViewById<TextView>(ViewIds.change_email_and_phone_email_value)
        waitFor { email.text.toString() == "maria.santos@mail.example" }

        activity.findViewById<View>(ViewIds.change_email_and_phone_change_email_button).performClick()
        val next = shadowOf(context).nextStartedActivity
        assertEquals(ChangeEmailFlowActivity::class.java.name, next.component?.className)
        val flow = Robolectric.buildActivity(ChangeEmailFlowActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(flow.supportFragmentManager.findFragmentById(R.id.change_email_flow_fragment) is ChangeEmailAlertFragment)
        assertTrue(!flow.isFinishing)
    }

    @Test
    fun tokenRegistrationSendsTheSmsCodeToTheChosenLineAndShowsTheTokenOfTheSeedIssuedForThisDevice() {
        val activity = Robolectric.buildActivity(
            ClaroTokenRegisterFlowActivity::class.java, ClaroTokenRegisterFlowActivity.createIntent(context)
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.layout_claro_token_option_recyclerview)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The stand-in sent the code; the screen asks for it in its validation dialog.
        waitFor { (ShadowDialog.getLatestDialog() as? TokenValidationDialog)?.isShowing == true }
        val customer = standIn.store.customers.first()
        val sms = customer.getAsJsonArray("smsSent").last().asJsonObject
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextInputLayout>(R.id.dialog_claro_token_cod_verify_input_text).editText!!.setText(sms.get("code").asString)
        dialog.findViewById<View>(R.id.dialog_show_claro_token_option_make_claro_token).performClick()

        // A valid code registers this device for the line; the token screen shows the code of the seed issued for it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ClaroTokenComponentActivity::class.java.name, next.component?.className)
        val device = customer.getAsJsonObject("tokenDevices").entrySet().single().value.asJsonObject
        assertEquals(sms.get("msisdn").asString, device.get("msisdn").asString)
        val tokenScreen = Robolectric.buildActivity(ClaroTokenComponentActivity::class.java, next).setup().get()
        val token = tokenScreen.findViewById<TextView>(R.id.text_view_claro_token_number_random)
        waitFor { token.text.isNotEmpty() }
        assertEquals(ClaroTokenOperations.calculateClaroToken(device.get("seed").asString), token.text.toString())
    }

    @Test
    fun virtualMemberCardShowsContractNameAndThisMonthsValidity() {
        val activity = Robolectric.buildActivity(
            VirtualCardActivity::class.java, VirtualCardActivity.createIntent(context, "001234567", "Maria Silva")
        ).setup().get()
        assertEquals("001234567", activity.findViewById<TextView>(R.id.virtual_card_contract_number).text.toString())
        assertEquals("Maria Silva", activity.findViewById<TextView>(R.id.virtual_card_user_name).text.toString())
        val now = Calendar.getInstance()
        val month = "%02d/%d".format(now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR))
        assertTrue(activity.findViewById<TextView>(R.id.virtual_card_expiration_date).text.endsWith(month))
    }

    @Test
    fun accessibilityScreenShowsTheServiceChannels() {
        val activity = Robolectric.buildActivity(AccessibilityActivity::class.java, AccessibilityActivity.newIntent(context)).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.accessibility_frame) is ServiceChannelFragment)
    }
}
