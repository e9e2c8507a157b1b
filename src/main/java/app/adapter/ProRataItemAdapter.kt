/*
 * Flattens the qualifying groups of a list of invoice items into one row per group and shows each
 * as a description between divider lines. The groups list is filled once, while the instance is
 * constructed. Its size is fixed in groupCount, which getItemCount returns and updateDividers uses
 * to find the last row.
 */
package app.adapter

import org.koin.java.KoinJavaComponent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.util2.DateHelper
import app.util2.setVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.InvoiceGroup
import br.com.quaroro.netapp.domain.model.InvoiceItem

class ProRataItemAdapter (private val invoiceItemList: List<InvoiceItem>) :
    RecyclerView.Adapter<ProRataItemAdapter.ProRataViewHolder>() {

    companion object {
    }

    private val resources: Resources by KoinJavaComponent.inject(Resources::class.java)
    private val groups = mutableListOf<InvoiceGroup>()
    /**
     * Property initializers run in declaration order, so groups must stay declared above this
     * line. Otherwise flattenGroups would add to a list that is still null.
     */
    private var groupCount: Int = flattenGroups()

    override fun onBindViewHolder(holder: ProRataViewHolder, position: Int) {
        // The stored values are treated as seconds and scaled by 1000L, which makes them Long
        // milliseconds. An Int product would overflow: 2,200,000 × 1000 already exceeds Int's
        // 2,147,483,647. Both strings are built even when the check below discards them.
        val startDateFormatted = DateHelper.formatMillisPattern((groups[position].startDate*1000L).toString())
        val endDateFormatted = DateHelper.formatMillisPattern((groups[position].endDate*1000L).toString())

        // A zero in either date falls back to the plain product description instead of the dated
        // text.
        if(groups[position].startDate != 0 && groups[position].endDate != 0) {
            holder.getDescription()?.text =
                resources.getString(
                    R.string.invoice_detail_prorate_item_description,
                    startDateFormatted,
                    endDateFormatted,
                    groups[position].treatedProductDescription
                )
        } else {
            holder.getDescription()?.text = groups[position].productDescription
        }
        updateDividers(holder, position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProRataViewHolder {
        val v = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.invoice_item_list_expansive, parent, false)
        return ProRataViewHolder(v)
    }

    override fun getItemCount(): Int {
        return groupCount
    }

    class ProRataViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val description: TextView? = view.findViewById(ViewIds.invoice_item_description)
        private val topLine: View? = view.findViewById(ViewIds.invoice_item_line_top)
        private val bottomLine: View? = view.findViewById(ViewIds.invoice_item_line_bottom)

        fun getDescription(): TextView? {
            return description
        }

        fun getBottomLine(): View? {
            return bottomLine
        }

        fun getTopLine(): View? {
            return topLine
        }

    }

    // Collects the pro-rata groups and the technical visits that are not SVA
    private fun flattenGroups(): Int {
        // Groups are appended in item order, then group order, and duplicates are kept. A second
        // call would append them all again.
        invoiceItemList.forEach { item ->
            item.groups.filter { group ->
                group.proRata || (group.tecnicalVisit && ! group.sva)
            }.also {
                group -> groups.addAll(group)
            }
        }
        return groups.count()
    }

    private fun updateDividers(holder: ProRataViewHolder, position: Int) {
        // Dividers are hidden at the edges and shown elsewhere. A single row hides both its top
        // and bottom lines.
        holder.getBottomLine()?.setVisible(position != groupCount -1)
        holder.getTopLine()?.setVisible(position != 0)
    }
}
