/*
 * Builds a three-button home-screen widget whose buttons open Wi-Fi settings, the support flow and
 * the invoice screen. Each button gets its own intent with a deep-link URI, and all three intents
 * are built before any PendingIntent. The three PendingIntents are then attached to separate
 * button layouts and pushed in one updateAppWidget call per instance.
 */
package br.com.quaroro.netapp.presentation.view.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.net.Uri
import android.widget.RemoteViews
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import br.com.quaroro.netapp.presentation.view.activity.WifiSettingsActivity
import org.koin.core.KoinComponent

class ThreeButtonsWidget : AppWidgetProvider(), KoinComponent {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId ->

            // Create the Intents to launch the activities
            val intentWiFi = WifiSettingsActivity.newIntent(context, ArrayList())
                .apply {
                    // Same link as the single Wi-Fi tile except utm_medium=android-widget-medium,
                    // which makes this intent's data differ from that widget's.
                    data = Uri.parse(
                        String.format("%s%s",
                            "exampleapp://support?operation=config-wifi",
                            "&origin=widget&utm_source=app&utm_campaing=configurar-wi-fi&utm_medium=android-widget-medium")
                    )
                }
            // The support and invoice intents both target HomeActivity, so the deep-link data
            // alone tells them apart.
            val intentSupport = HomeActivity.createIntent(context)
                .apply {
                    data = Uri.parse(
                        String.format("%s%s",
                            "exampleapp://support?operation=need-help",
                            "&origin=widget&utm_source=app&utm_campaing=suporte-tecnico&utm_medium=android-widget-medium")
                        )
                }
            val intentInvoice = HomeActivity.createIntent(context)
                .apply {
                    data = Uri.parse(
                        String.format("%s%s",
                            "exampleapp://financial-invoice-home?",
                            "&origin=widget&utm_source=app&utm_campaing=fatura&utm_medium=android-widget-medium")
                        )
                }
            // All three PendingIntents use request code 0, and PendingIntent matching compares
            // intent data and component but not request code alone. Because each data URI is
            // different, the three come back as separate PendingIntents. Were two URIs identical,
            // FLAG_UPDATE_CURRENT would return one shared PendingIntent and both buttons would
            // open the same screen.
            val pendingIntentWiFi: PendingIntent = PendingIntent.getActivity(
                context, 0, intentWiFi, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val pendingIntentSupport: PendingIntent = PendingIntent.getActivity(
                context, 0, intentSupport, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val pendingIntentInvoice: PendingIntent = PendingIntent.getActivity(
                context, 0, intentInvoice, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Get the layout for the App Widget and attach click listeners to the buttons
            val views: RemoteViews = RemoteViews(context.packageName, R.layout.three_buttons_widget)
                .apply {
                    // Each button layout id gets exactly one PendingIntent, and no text is set, so
                    // the labels come from the layout resource.
                    setOnClickPendingIntent(R.id.widget_wifi_button_layout, pendingIntentWiFi)
                    setOnClickPendingIntent(R.id.widget_support_button_layout, pendingIntentSupport)
                    setOnClickPendingIntent(R.id.widget_invoice_button_layout, pendingIntentInvoice)
                }

            // Tell the AppWidgetManager to perform an update on the current app widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    companion object{}
}
