/*
 * Builds a single tappable home-screen tile that opens HomeActivity on an invoice deep link for
 * each widget instance on every update. The intent carries the link as its data and is wrapped in
 * an immutable PendingIntent. That PendingIntent is bound to clicks on the whole layout, a caption
 * string is set, and the views are pushed through AppWidgetManager.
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

class InvoiceWidget : AppWidgetProvider(), KoinComponent {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId ->

            // Create an Intent to launch HomeActivity
            val intent = HomeActivity.createIntent(context)
                .apply {
                    data = Uri.parse(
                        String.format("%s%s",
                            "exampleapp://financial-invoice-home?",
                            "&origin=widget&utm_source=app&utm_campaing=fatura&utm_medium=android-widget-small")
                        )
                }
            // Request code 0 and identical data make all instances share one PendingIntent, which
            // FLAG_UPDATE_CURRENT refreshes in place. The data string differs from the other
            // widgets' intents, so this one does not overwrite theirs.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Get the layout for the App Widget and attach an on-click listener to it
            val views: RemoteViews = RemoteViews(context.packageName, R.layout.invoice_widget).apply {
                setOnClickPendingIntent(R.id.invoice_widget_layout, pendingIntent)
                setTextViewText(R.id.invoice_widget_text, context.getString(R.string.widget_invoice_text))
            }

            // Tell the AppWidgetManager to perform an update on the current app widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    companion object{}
}
