/*
 * Fetches outage statuses and fills a home-screen widget's RemoteViews with up to three product
 * rows, then pushes those views to every instance of StatusServicesWidget. updateStatusWidget
 * subscribes to the fetch. On success, updateProducts hides all rows, shows one row per contracted
 * product through updateProductRow, and lets updateCorners choose the row backgrounds. On error,
 * every row is hidden and the error layout is shown instead. The push sits in doFinally, so the
 * widget is updated after either outcome.
 */
package app.widget.status

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import app.domain.HelpProductType
import app.usecase.SupportUseCase
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.OutageStatus
import br.com.quaroro.netapp.presentation.view.widgets.StatusServicesWidget

internal fun updateStatusWidget(
    views: RemoteViews,
    context: Context,
    supportUseCase: SupportUseCase,
) {
    supportUseCase.getOutageStatuses()
        // The widget shows the answer once it arrives.
        .doFinally { AppWidgetManager.getInstance(context).run { updateAppWidget(getAppWidgetIds(ComponentName(context, StatusServicesWidget::class.java)), views) } }
        .subscribe(
            { outages ->
                updateProducts(views, context, supportUseCase, outages)
            },
            {
                // All three product rows are hidden first, so the error layout is the only content
                // shown.
                views.setViewVisibility(R.id.status_services_widget_product_1_layout, View.GONE)
                views.setViewVisibility(R.id.status_services_widget_product_2_layout, View.GONE)
                views.setViewVisibility(R.id.status_services_widget_product_3_layout, View.GONE)
                views.setViewVisibility(R.id.status_services_widget_error_layout, View.VISIBLE)
                views.setTextViewText(
                    R.id.status_services_widget_error_text,
                    context.getString(R.string.outage_request_error)
                )

                views.setTextViewText(
                    R.id.status_services_widget_product_button_details,
                    "Consulte pelo App"
                )
            }
        )
}

internal fun updateProducts(
    views: RemoteViews,
    context: Context,
    supportUseCase: SupportUseCase,
    outages: List<OutageStatus>,
) {
    // A null contract makes all three flags false, so no row is shown and updateCorners gives
    // every hidden row full corners.
    val contractProduct = supportUseCase.getContractProduct()
    val hasTv = contractProduct?.tv != null
    val hasPhone = contractProduct?.fone != null
    val hasInternet = contractProduct?.internet != null

    // Every row is reset to GONE so that only the rows made visible below end up shown.
    views.setViewVisibility(R.id.status_services_widget_product_1_layout, View.GONE)
    views.setViewVisibility(R.id.status_services_widget_product_2_layout, View.GONE)
    views.setViewVisibility(R.id.status_services_widget_product_3_layout, View.GONE)

    // Slots are fixed: internet always uses row 1, phone row 2 and TV row 3, so a missing product
    // leaves a gap rather than shifting the rows up.
    if (hasInternet) {
        updateProductRow(
            context,
            views,
            context.getString(R.string.my_products_internet),
            R.id.status_services_widget_product_1_text,
            R.id.status_services_widget_product_1_layout,
            R.id.status_services_widget_product_1_image,
            R.id.status_services_widget_product_1_status,
            HelpProductType.INTERNET,
            outages
        )
    }
    if (hasPhone) {
        updateProductRow(
            context,
            views,
            context.getString(R.string.my_products_phone),
            R.id.status_services_widget_product_2_text,
            R.id.status_services_widget_product_2_layout,
            R.id.status_services_widget_product_2_image,
            R.id.status_services_widget_product_2_status,
            HelpProductType.PHONE,
            outages
        )
    }
    if (hasTv) {
        updateProductRow(
            context,
            views,
            context.getString(R.string.my_products_tv),
            R.id.status_services_widget_product_3_text,
            R.id.status_services_widget_product_3_layout,
            R.id.status_services_widget_product_3_image,
            R.id.status_services_widget_product_3_status,
            HelpProductType.TV,
            outages
        )
    }

    updateCorners(views, hasInternet, hasPhone, hasTv)
}

/**
 * Labels the row and makes it visible, then looks for the first outage whose product equals
 * productName. Only a match changes the icon and status text; without one, they keep whatever they
 * already held. For example, outages of [PHONE] marks only the phone row as unstable.
 */
internal fun updateProductRow(
    context: Context,
    views: RemoteViews,
    text: String,
    textId: Int,
    layoutId: Int,
    imageId: Int,
    statusId: Int,
    productName: HelpProductType,
    outages: List<OutageStatus>,
) {
    views.setTextViewText(textId, text)
    views.setViewVisibility(layoutId, View.VISIBLE)
    val outage = outages.firstOrNull { it.outageProducts == productName }
    outage?.let {
        views.setImageViewResource(imageId, R.drawable.ic_yellow_circle)
        views.setTextViewText(statusId, context.getString(R.string.widget_unstable_signal))
    }
}

/* Rounds the row backgrounds depending on which product rows are shown. */
internal fun updateCorners(
    views: RemoteViews,
    hasInternet: Boolean,
    hasPhone: Boolean,
    hasTv: Boolean,
) {
    // The first three checks each catch one row standing alone and give it full corners; with no
    // products at all, all three match.
    if (!hasPhone && !hasTv) {
        views.setInt(
            R.id.status_services_widget_product_1_layout,
            "setBackgroundResource",
            R.drawable.widget_background_full_corners
        )
    }
    if (!hasInternet && !hasTv) {
        views.setInt(
            R.id.status_services_widget_product_2_layout,
            "setBackgroundResource",
            R.drawable.widget_background_full_corners
        )
    }
    if (!hasInternet && !hasPhone){
        views.setInt(
            R.id.status_services_widget_product_3_layout,
            "setBackgroundResource",
            R.drawable.widget_background_full_corners
        )
    }
    // With internet and phone but no TV, the phone row is last. For example, true, true, false
    // fails the first three checks and matches this one, so row 2 gets bottom corners.
    if (hasInternet && hasPhone && !hasTv){
        views.setInt(
            R.id.status_services_widget_product_2_layout,
            "setBackgroundResource",
            R.drawable.widget_background_bottom_corners
        )
    }
    // With phone and TV but no internet, the phone row is first, so it gets top corners; any other
    // combination keeps the layout's own backgrounds.
    if (!hasInternet && hasPhone && hasTv){
        views.setInt(
            R.id.status_services_widget_product_2_layout,
            "setBackgroundResource",
            R.drawable.widget_background_top_corners
        )
    }
}
