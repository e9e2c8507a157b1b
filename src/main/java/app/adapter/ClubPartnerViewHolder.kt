/*
 * Binds one partner's title, description and icon into the partner item view of a row and reports
 * taps on that view back with the partner.
 */
package app.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.resources.ViewIds
import br.com.quaroro.netapp.domain.model.ClaroClubPartners
import br.com.quaroro.netapp.presentation.view.components.ClaroClubeItemView

class ClubPartnerViewHolder(
    view: View,
    private val onClickListener: (ClaroClubPartners) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Looked up once per holder and nullable, so bind does nothing if the layout lacks this view.
     */
    private val clubItemView = view.findViewById<ClaroClubeItemView?>(ViewIds.claro_clube_item_view)

    fun bind(partner: ClaroClubPartners) {
        clubItemView?.setTitle(partner.title)
        clubItemView?.setDescription(partner.description)
        clubItemView?.setIcon(partner.icon)
        clubItemView?.setOnClickListener { onClickListener(partner) }
    }
}
