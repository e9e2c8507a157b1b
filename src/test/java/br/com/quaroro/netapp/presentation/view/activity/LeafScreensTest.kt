package br.com.quaroro.netapp.presentation.view.activity

import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LeafScreensTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun campaignWebViewLoadsTheCampaignUrlAndClosesFromItsToolbar() {
        val intent = CampaignWebViewActivity.createIntent(context, "https://campaign.example/promo")
        val activity = Robolectric.buildActivity(CampaignWebViewActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<WebView>(R.id.campaign_web_view)
        assertEquals("https://campaign.example/promo", shadowOf(webView).lastLoadedUrl)

        activity.findViewById<Toolbar>(ViewIds.transparent_toolbar).getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun genericErrorShowsTheGivenMessageOrTheDefaultOne() {
        val withMessage = Robolectric.buildActivity(
            GenericErrorMessageActivity::class.java,
            GenericErrorMessageActivity.createIntent(context, "Servico fora do ar")
        ).setup().get()
        assertEquals("Servico fora do ar", withMessage.findViewById<TextView>(ViewIds.generic_error_message_text).text.toString())

        val withoutMessage = Robolectric.buildActivity(
            GenericErrorMessageActivity::class.java,
            GenericErrorMessageActivity.createIntent(context)
        ).setup().get()
        assertEquals(
            context.getText(R.string.generic_error_message_unable_to_access_information).toString(),
            withoutMessage.findViewById<TextView>(ViewIds.generic_error_message_text).text.toString()
        )
        withoutMessage.findViewById<Button>(ViewIds.button_i_understand).performClick()
        assertTrue(withoutMessage.isFinishing)
    }

    @Test
    fun mobileSelfCarePageOpensTheUrlItWasGiven() {
        val intent = MinhaClaroMovelWebViewActivity.newIntent(context, "https://mobile.example/selfcare")
        val activity = Robolectric.buildActivity(MinhaClaroMovelWebViewActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<WebView>(ViewIds.minha_claro_movel_web_view)
        assertEquals("https://mobile.example/selfcare", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun smsOutageSuccessShowsTheNumberDashedAndClosesOnItsButton() {
        // SmsOutageActivity opens it with the number as typed in its masked field.
        val intent = SmsOutageSuccessActivity.createIntent(context, "(11) 98765-4321")
        val activity = Robolectric.buildActivity(SmsOutageSuccessActivity::class.java, intent).setup().get()

        val text = activity.findViewById<TextView>(ViewIds.sms_outage_success_sub_title).text.toString()
        assertTrue(text, text.contains("(11) 98765-4321"))

        activity.findViewById<Button>(ViewIds.sms_outage_success_button).performClick()
        assertTrue(activity.isFinishing)
    }
}
