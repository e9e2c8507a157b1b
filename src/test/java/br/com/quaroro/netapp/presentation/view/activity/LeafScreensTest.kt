package br.com.quaroro.netapp.presentation.view.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.PromotionItem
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
    fun clubMoreInformationShowsTheVoucherItsCallerPassed() {
        // PromotionItemDetailActivity and ListKnowHowItWorksActivity open it with the item under "VOUCHER_ITEM".
        val item = PromotionItem(title = "Cinema 2x1", detailMessage = "<b>Valido</b> de segunda a quinta", detailFooterMessage = "Sujeito a lotacao")
        val intent = Intent(context, ClaroClubeMoreInformationActivity::class.java).putExtra("VOUCHER_ITEM", item)
        val activity = Robolectric.buildActivity(ClaroClubeMoreInformationActivity::class.java, intent).setup().get()

        assertEquals("Cinema 2x1", activity.findViewById<TextView>(ViewIds.redeem_name_title).text.toString())
        val description = activity.findViewById<TextView>(ViewIds.txt_description).text.toString()
        assertTrue(description, description.contains("Valido de segunda a quinta") && description.contains("Sujeito a lotacao"))
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.promotion_details_loader).visibility)
    }
}
