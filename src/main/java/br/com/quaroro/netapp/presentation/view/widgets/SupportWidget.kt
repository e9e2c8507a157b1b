/*
 * Builds a single tappable home-screen tile that opens HomeActivity on the support deep link with
 * operation=need-help for every widget instance. Each update rebuilds the layout, binds an
 * immutable PendingIntent to the whole tile and sets its caption. The result is then handed to
 * AppWidgetManager, and no state survives between calls.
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
import org.koin.core.KoinComponent

class SupportWidget : AppWidgetProvider(), KoinComponent {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId ->

            // Create an Intent to launch HomeActivity
            val intent = HomeActivity.createIntent(context)
                .apply {
                    data = Uri.parse(
                        String.format("%s%s",
                            "exampleapp://support?operation=need-help",
                            "&origin=widget&utm_source=app&utm_campaing=suporte-tecnico&utm_medium=android-widget-small"))
                }
            // Request code 0 is shared with the other widgets, so the data URI is what keeps this
            // PendingIntent separate from theirs.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Get the layout for the App Widget and attach an on-click listener to it
            val views: RemoteViews = RemoteViews(context.packageName, R.layout.support_widget).apply {
                setOnClickPendingIntent(R.id.support_widget_layout, pendingIntent)
                setTextViewText(R.id.support_widget_text, context.getString(R.string.widget_support_text))
            }

            // Tell the AppWidgetManager to perform an update on the current app widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    companion object{}
}
