/*
 * Shows a RecyclerView list of accordion rows, each with a title, a status icon and child text
 * plus a link that show only while the row's isExpanded flag is true. Tapping the title or arrow
 * flips that flag on the data object itself and asks for a partial rebind of the same position,
 * and the link text passes the item to onItemClicked. Binding reads isExpanded from the shared
 * list and clicks write it.
 */
package app.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.AccordionParentData
import org.koin.java.KoinJavaComponent.inject

/**
 * titleColor is used as a color resource id and backgroundColor as a drawable resource id, both
 * resolved on every bind.
 */
class AccordionAdapter (
    private var mList: MutableList<AccordionParentData?>,
    private val context: Context,
    private val titleColor: Int,
    private val backgroundColor: Int,
    private val onItemClicked: (AccordionParentData) -> Unit
): RecyclerView.Adapter<AccordionAdapter.AccordionViewHolder>(){

    /**
     * Resources come from the Koin container; the title text colour is the one lookup that goes
     * through context instead.
     */
    private val resources: Resources by inject(Resources::class.java)

    private fun collapseAll() {
        for (item in mList) {
            if (item?.isExpanded == true) break
        }
    }

    /**
     * Null entries are skipped, so the callback only receives a non-null item.
     */
    private fun dispatchItemClick(position: Int) {
        val parentData = mList[position]
        if (parentData != null) onItemClicked.invoke(parentData)
    }

    /**
     * The Unit payload is not 0, so the payload overload falls through to a full bind that redraws
     * the row from the flipped flag. Example: tapping a collapsed row sets isExpanded = true and
     * rebinds it with its child views visible and the up arrow.
     */
    private fun toggleExpanded(parentData: AccordionParentData?, position: Int) {
        this.collapseAll()
        if (parentData != null) parentData.isExpanded = !parentData.isExpanded
        notifyItemChanged(position, Unit)
    }

    /**
     * An empty payload list, or any first payload other than 0, goes to super, which calls the
     * two-argument bind for a full redraw.
     */
    override fun onBindViewHolder(holder: AccordionViewHolder, position: Int, payloads: MutableList<Any>) {
        // A payload of 0 only hides the child views
        if(payloads.isNotEmpty() && payloads[0] == 0){
            holder.hideChildViews()
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: AccordionViewHolder, position: Int) {
        val parentData = mList[position]

        holder.getTitle()?.text = parentData?.parentTitle
        holder.getChildText()?.text = parentData?.subList?.childTitle
        holder.getChildLinkText()?.text = parentData?.subList?.linkTitle
        holder.getTitle()?.setTextColor(context.resources.getColor(titleColor, null))

        // A null iconStatus yields a null drawable, which clears any icon left over from a
        // recycled row.
        holder.getIcon()?.setImageDrawable(mList[position]?.subList?.iconStatus?.let {
            ResourcesCompat.getDrawable(resources, it, null)
        })

        holder.getArrow()?.setColorFilter(ResourcesCompat.getColor(resources, titleColor, null))
        holder.getLayout()?.background = ResourcesCompat.getDrawable(resources, backgroundColor, null)

        // A null entry counts as collapsed.
        val expanded = parentData?.isExpanded == true
        holder.getChildText()?.visibility = if (expanded) View.VISIBLE else View.GONE
        holder.getChildLink()?.visibility = if (expanded) View.VISIBLE else View.GONE
        holder.getChildLinkText()?.visibility = if (expanded) View.VISIBLE else View.GONE
        holder.getArrow()?.setImageDrawable(ResourcesCompat.getDrawable(resources,
            if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down,
            null))

        // Listeners are set again on every bind because holders are recycled; each lambda keeps
        // the position and item of this bind.
        holder.getChildLinkText()?.setOnClickListener { dispatchItemClick(position) }
        holder.getTitle()?.setOnClickListener { toggleExpanded(parentData, position) }
        holder.getArrow()?.setOnClickListener { toggleExpanded(parentData, position) }

        // Only a collapsed bind touches the empty-text view; an expanded bind leaves its
        // visibility as it was.
        if(!expanded)
            holder.getChildTextEmpty()?.visibility = View.VISIBLE

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccordionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_accordion_parent,
            parent,
            false)
        return AccordionViewHolder(view)
    }

    override fun getItemCount() = mList.size

    /**
     * Each view is looked up once and typed nullable, so an id missing from the layout leaves that
     * view null and the ?. calls in the binder skip it.
     */
    inner class AccordionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        private val layout: ConstraintLayout? = itemView.findViewById(R.id.item_accordion_parent_layout)
        private var title: TextView? = itemView.findViewById(R.id.item_accordion_parent_text)
        private val icon: ImageView? = itemView.findViewById(R.id.item_accordion_parent_icon)
        private val arrow: ImageView? = itemView.findViewById(R.id.item_accordion_parent_arrow)
        private val childText: TextView? = itemView.findViewById(R.id.item_accordion_child_text)
        private val childTextEmpty: TextView? = itemView.findViewById(R.id.item_accordion_child_text_empty)
        private val childLink: LinearLayout? = itemView.findViewById(R.id.item_accordion_child_link)
        private val childLinkText: TextView? = itemView.findViewById(R.id.item_accordion_child_link_text)

        /**
         * Hides the child text and link only; the arrow, icon and empty-text view stay as they
         * are.
         */
        fun hideChildViews(){
            childText?.visibility = View.GONE
            childLink?.visibility = View.GONE
            childLinkText?.visibility = View.GONE
        }

        fun getArrow(): ImageView?{
            return arrow
        }

        fun getChildText(): TextView?{
            return childText
        }

        fun getChildTextEmpty(): TextView?{
            return childTextEmpty
        }

        fun getLayout(): ConstraintLayout?{
            return layout
        }

        fun getChildLink(): LinearLayout?{
            return childLink
        }

        fun getChildLinkText(): TextView?{
            return childLinkText
        }

        fun getIcon(): ImageView?{
            return icon
        }

        fun getTitle(): TextView?{
            return title
        }

    }
}
