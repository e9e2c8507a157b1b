/*
 * Lists the reasons given at construction. Each row shows the reason text, and tapping it passes
 * that Reason to ReasonListener. Position 0 gets its own view type, but onCreateViewHolder builds
 * the same row holder for every type, so the first reason looks like the rest.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.domain.HelpProductType
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Reason
import app.listener.ReasonListener

class ReasonListAdapter(
    private val reasons: List<Reason>,
    private val adapterListener: ReasonListener,
    private val helper: HelpProductType?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = reasons.size

    /**
     * The type value only changes which holders RecyclerView reuses; both values inflate the same
     * layout.
     */
    override fun getItemViewType(position: Int): Int {

        return if (position == 0) {
            HEADER_ITEM
        } else {

            ITEM
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(viewGroup)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // createItemHolder only returns ReasonViewHolder, so this check holds for every row.
        if (viewHolder is ReasonViewHolder) {
            viewHolder.reasonText?.text = reasons[position].reason
            // The bind-time position selects the Reason that is passed to the listener on click.
            viewHolder.itemLayout?.setOnClickListener { onReasonClicked(position, it) }
        }


    }

    private fun createItemHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder =
        ReasonViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.need_help_list_item, viewGroup, false
            )
        )

    private fun onReasonClicked(position: Int, view: View) {
        adapterListener.onClick(reasons[position])
    }

    /**
     * Finds the text and layout views once per holder, so they are not looked up on every bind.
     */
    class ReasonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val reasonText = view.findViewById<TextView>(ViewIds.need_help_list_item_text)
        val itemLayout = view.findViewById<ConstraintLayout>(ViewIds.need_help_list_item_layout)
    }

    companion object {
        private const val HEADER_ITEM = 0
        private const val ITEM = 1
    }
}
