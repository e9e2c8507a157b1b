package br.com.quaroro.netapp.presentation.view.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.WifiSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import backend.StandInRule
import backend.signIn
import backend.waitFor
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeScreenWidgetsTest {
    @get:Rule
    val standInRule = StandInRule()

    private val app = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    /** Places the widget as the launcher does (its onUpdate runs), taps the given view and returns the screen it starts. */
    private fun tap(provider: Class<out AppWidgetProvider>, layout: Int, button: Int): Pair<String?, String?> {
        val id = widgets.createWidget(provider, layout)
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        // Laid out at a home screen cell's size, the tapped view takes room there.
        val widget = widgets.getViewFor(id).apply {
            measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 400, 400)
        }
        assertTrue(widget.findViewById<View>(button).height > 0)
        widget.findViewById<View>(button).performClick()
        val started = shadowOf(app).nextStartedActivity
        return started?.component?.className to started?.data?.toString()
    }

    @Test
    fun eachWidgetButtonOpensItsScreenOnItsDeepLink() {
        val home = HomeActivity::class.java.name
        val wifi = WifiSettingsActivity::class.java.name
        val taps = listOf(
            tap(InvoiceWidget::class.java, R.layout.invoice_widget, R.id.invoice_widget_layout),
            tap(SupportWidget::class.java, R.layout.support_widget, R.id.support_widget_layout),
            tap(ConfigWiFiWidget::class.java, R.layout.config_wi_fi_widget, R.id.config_wifi_widget_layout),
            tap(ThreeButtonsWidget::class.java, R.layout.three_buttons_widget, R.id.widget_wifi_button_layout),
            tap(ThreeButtonsWidget::class.java, R.layout.three_buttons_widget, R.id.widget_support_button_layout),
            tap(ThreeButtonsWidget::class.java, R.layout.three_buttons_widget, R.id.widget_invoice_button_layout),
            tap(StatusServicesWidget::class.java, R.layout.status_services_widget, R.id.status_services_widget_product_button_details),
        )
        val expected = listOf(
            home to "financial-invoice-home", home to "operation=need-help", wifi to "operation=config-wifi",
            wifi to "operation=config-wifi", home to "operation=need-help", home to "financial-invoice-home",
            home to "operation=outage",
        )
        taps.zip(expected).forEach { (tap, want) ->
            assertEquals(want.first, tap.first)
            assertTrue("${tap.second} lacks ${want.second}", tap.second!!.contains(want.second) && tap.second!!.contains("origin=widget"))
        }
    }

    @Test
    fun statusWidgetShowsJoaosProductsWhenTheOutageAnswerArrives() {
        standInRule.standIn.signIn(app, "007654321", standInRule.standIn.store.customers[1])
        val id = widgets.createWidget(StatusServicesWidget::class.java, R.layout.status_services_widget)
        // The widget's first push, a second after it is placed, comes before the answer.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        val row = { n: Int -> widgets.getViewFor(id).findViewById<View>(listOf(R.id.status_services_widget_product_1_layout, R.id.status_services_widget_product_2_layout, R.id.status_services_widget_product_3_layout)[n - 1]).visibility }
        // Internet and TV are his products; he has no phone.
        waitFor { row(1) == View.VISIBLE && row(3) == View.VISIBLE }
        assertEquals(View.GONE, row(2))
    }
}
