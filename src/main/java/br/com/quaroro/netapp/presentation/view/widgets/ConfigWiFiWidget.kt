/*
 * Builds a single tappable home-screen tile that opens WifiSettingsActivity for each widget
 * instance on every update. The activity intent gets a deep-link URI and is wrapped in an
 * immutable PendingIntent. That PendingIntent is bound to clicks on the whole layout, a header
 * string is set, and the views are pushed through AppWidgetManager. Nothing is kept between
 * updates.
 */
package br.com.quaroro.netapp.presentation.view.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.net.Uri
import android.widget.RemoteViews
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.WifiSettingsActivity
import org.koin.core.KoinComponent

class ConfigWiFiWidget : AppWidgetProvider(), KoinComponent {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId ->

            // Create an Intent to launch WifiSettingsActivity
            val intent = WifiSettingsActivity.newIntent(context, ArrayList())
                .apply {
                    data = Uri.parse(
                        String.format(
                        "%s%s",
                            "exampleapp://support?operation=config-wifi",
                        "&origin=widget&utm_source=app&utm_campaing=configurar-wi-fi&utm_medium=android-widget-small"))
                }
            // Every instance uses request code 0 and an intent with the same data, so they share
            // one PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras instead of creating
            // another, and FLAG_IMMUTABLE keeps the holder from altering the intent.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Get the layout for the App Widget and attach an on-click listener to it
            val views: RemoteViews = RemoteViews(context.packageName, R.layout.config_wi_fi_widget).apply {
                setOnClickPendingIntent(R.id.config_wifi_widget_layout, pendingIntent)
                setTextViewText(R.id.config_wifi_widget_text, context.getString(R.string.wifi_settings_header))
            }

            // Tell the AppWidgetManager to perform an update on the current app widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    companion object{}
}
