package br.com.quaroro.netapp.presentation.view.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.widget.RemoteViews
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.presentation.view.activity.HomeActivity
import org.koin.core.KoinComponent
import app.usecase.SupportUseCase
import app.widget.status.updateStatusWidget
import org.koin.core.get

/**
 * Large widget whose details button opens HomeActivity on the outage deep link.
 */
class StatusServicesWidget : AppWidgetProvider(), KoinComponent {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Resolved from the root scope of the dependency container on first use
        val supportUseCase by lazy(LazyThreadSafetyMode.NONE) {
            get<SupportUseCase>()
        }
        appWidgetIds.forEach { appWidgetId ->

            // Create an Intent to launch HomeActivity
            val intent = HomeActivity.createIntent(context)
                .apply {
                    data = Uri.parse(
                        String.format(
                        "%s%s",
                            "exampleapp://support?operation=outage",
                        "&origin=widget&utm_source=app&utm_campaing=ver-detalhes&utm_medium=android-widget-large"))
                }
            var pendingIntent: PendingIntent = PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Get the layout for the App Widget and attach an on-click listener to the button
            val views: RemoteViews = RemoteViews(context.packageName, R.layout.status_services_widget).apply {
                setOnClickPendingIntent(R.id.status_services_widget_product_button_details, pendingIntent)
                // The first access here triggers the lazy resolution; later ids reuse the same
                // instance.
                updateStatusWidget(this, context, supportUseCase)
            }

            // Handler() binds to the calling thread's Looper. The same views object is pushed one
            // second later, so anything applied to it within that second is included. One post is
            // made per widget id.
            Handler().postDelayed({
                // Tell the AppWidgetManager to perform an update on the current app widget
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }, 1000)
        }
    }

    companion object{}
}
