/*
 * Lists club partners in a RecyclerView, inflating each row from a layout and binding it through
 * ClubPartnerViewHolder, which also gets the click callback. The list starts empty and is filled
 * only by setPartners.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.ClaroClubPartners

class ClubPartnersAdapter(private val onClickListener: ((ClaroClubPartners) -> Unit)): RecyclerView.Adapter<ClubPartnerViewHolder>() {

    private val partners = arrayListOf<ClaroClubPartners>()

    override fun onBindViewHolder(holder: ClubPartnerViewHolder, position: Int) {
        holder.bind(partners[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubPartnerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.activity_claro_clube_item_recycler, parent, false)
        return ClubPartnerViewHolder(view, onClickListener)
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list stay
     * hidden until this is called again. Then every row is redrawn.
     */
    fun setPartners(partners: List<ClaroClubPartners>) {
        this.partners.clear()
        this.partners.addAll(partners)
        notifyDataSetChanged()
    }

    override fun getItemCount() = partners.size
}
