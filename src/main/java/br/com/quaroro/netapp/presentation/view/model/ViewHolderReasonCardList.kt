/*
 * Caches the views of a list-style reason card for RecyclerView: a title row, a shimmer container,
 * a warning, and a nested RecyclerView. Each lookup runs once at construction, so the inflated
 * view must contain every listed id.
 */
package br.com.quaroro.netapp.presentation.view.model

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.com.quaroro.netapp.presentation.view.components.CustomLayoutAlertMessage

import app.resources.ViewIds

class ViewHolderReasonCardList(view: View) : RecyclerView.ViewHolder(view) {
    val cardLayout: ConstraintLayout = view.findViewById(ViewIds.layout_custom_list_card_layout_title)
    /**
     * A separate container from the nested list, so a loading shimmer can be swapped with the real
     * items.
     */
    var shimmerLayout: LinearLayout = view.findViewById(ViewIds.layout_custom_list_card_shimmer_list)
    val title: TextView = view.findViewById(ViewIds.layout_custom_list_card_title)
    var icon: ImageView = view.findViewById(ViewIds.layout_custom_list_card_icon)
    var warning: CustomLayoutAlertMessage =
        view.findViewById(ViewIds.layout_custom_list_card_warning)
    /**
     * This nested list needs a layout manager, from XML or code, and an adapter before it shows
     * items. It scrolls apart from the outer list.
     */
    val recyclerView: RecyclerView = view.findViewById(ViewIds.layout_custom_list_card_recycler_view)
}
