/*
 * Lists the groups of one invoice item as rows, and rows after the fifth stay hidden until the
 * user expands the list. The first row also carries the category header, icon and total. The row
 * models are built once in init from invoiceItem, and the shared expanded flag decides on each
 * bind which rows show and where the show-all or show-less button sits. Tapping a row calls
 * adapterListener with that row's model and whether its group has a description. bindGroupHeader
 * must run before that listener is set, because it stores the description check in hasDescription.
 */
package app.adapter

import org.koin.java.KoinJavaComponent
import androidx.core.content.res.ResourcesCompat
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.util2.formatCurrency
import app.util2.makeGone
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.InvoiceGroup
import br.com.quaroro.netapp.domain.model.InvoiceItem
import com.dynatrace.android.callback.Callback

/**
 * invoiceItem is read only in init. adapterListener gets the tapped row's model, plus true when
 * the row's group has a description and false otherwise.
 */
class InvoiceGroupAdapter(
    private var invoiceItem: InvoiceItem,
    private val adapterListener: ((invoiceItem: DetailedInvoiceItemModel, isSelected: Boolean) -> Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Koin injection is lazy, so Resources is resolved on the first getResources call during
     * binding.
     */
    private val resources: Lazy<Resources> = KoinJavaComponent.inject(Resources::class.java)
    /**
     * Built once and never changed, so getItemCount stays fixed and expanding only toggles row
     * visibility.
     */
    private val items: List<DetailedInvoiceItemModel>
    private var expanded: Boolean = false
    /**
     * bindGroupHeader writes this for the row being bound, and onBindViewHolder reads it straight
     * after. A row with a null group leaves the previous row's value in place.
     */
    private var hasDescription: Boolean = false

    init {
        // With no groups, a single placeholder row with a null group and a null item keeps the
        // category header and total visible. Otherwise there is one row per group, all sharing the
        // same category and total. For 7 groups the itemTypes are 0,0,0,0,0,1,1.
        items = if (invoiceItem.groups.isEmpty()) listOf(
            DetailedInvoiceItemModel(
                invoiceItem.category,
                invoiceItem.amount.formatCurrency(),
                invoiceGroup = null,
                invoiceItem = null,
                parentGroupDescription = invoiceItem.parentGroupDescription,
                itemType = 0
            )
        )
        else invoiceItem.groups
            .mapIndexed { i, group ->
                DetailedInvoiceItemModel(
                    invoiceItem.category,
                    invoiceItem.amount.formatCurrency(),
                    group,
                    invoiceItem,
                    parentGroupDescription = invoiceItem.parentGroupDescription,
                    // Groups after the fifth are hidden until the list is expanded
                    itemType = if (i in 0..4) 0 else 1
                )
            }.toList()

    }

    /**
     * Rebinding every row after clearing the flag hides the itemType 1 rows and moves the button
     * back to the fifth row.
     */
    private fun collapse(view: View) {
        expanded = false
        notifyDataSetChanged()
    }

    private fun expand(view: View) {
        expanded = true
        notifyDataSetChanged()
    }

    /**
     * Both notify helpers pass the model at position i, which stays valid because items never
     * changes.
     */
    private fun notifyItemSelected(i: Int, view: View) {
        adapterListener.invoke(items[i], true)
    }

    private fun notifyItemDeselected(i: Int, view: View) {
        adapterListener.invoke(items[i], false)
    }

    /**
     * Matches the category string exactly and sets the header title and icon. Any unmatched value,
     * including a null category, takes the else branch.
     */
    private fun bindCategory(category: String, holder: InvoiceGroupViewHolder) {
        when (category) {
            "Internet" -> {
                holder.headerTitle.text = getResources().getString(R.string.invoice_detail_bar_internet)
                holder.headerIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.ic_24dp_neutral_darkest_internet,
                        null
                    )
                )
            }

            "Televis\u00e3o" -> {
                holder.headerTitle.text = getResources().getString(R.string.invoice_detail_bar_tv)
                holder.headerIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.ic_24dp_neutral_darkest_tv,
                        null
                    )
                )
            }

            "Telefone" -> {
                holder.headerTitle.text = getResources().getString(R.string.invoice_detail_bar_phone)
                holder.headerIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.ic_24dp_neutral_darkest_phone,
                        null
                    )
                )
            }

            "Itens Eventuais" -> {
                holder.headerTitle.text =
                    getResources().getString(R.string.invoice_detail_bar_generic_item)
                holder.headerIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.ic_24dp_neutral_darkest_generic_product,
                        null
                    )
                )
            }

            "Box Claro tv+" -> {
                holder.headerTitle.text =
                    getResources().getString(R.string.invoice_detail_bar_claro_box_tv)
                holder.headerIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.ic_24dp_neutral_darkest_claro_box_tv,
                        null
                    )
                )
            }

            "Celular" -> {
                holder.headerTitle.text =
                    getResources().getString(R.string.invoice_detail_bar_cellphone)
                holder.headerIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.ic_24dp_neutral_darkest_cellphone,
                        null
                    )
                )
            }

            else -> {
                holder.headerTitle.text = getResources().getString(R.string.invoice_detail_bar_others)
                holder.headerIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.ic_24dp_neutral_darkest_other_product,
                        null
                    )
                )
            }
        }
    }

    /**
     * The placeholder row with no group hides its whole container. For an Internet group that is
     * not itself sva, the spacer is shown, and the sva list label appears only when the next row's
     * group is sva. For rows [plan, extra with sva true], row 0 shows both and row 1 hides its
     * value.
     */
    private fun bindGroupHeader(i: Int, holder: InvoiceGroupViewHolder) {
        if (items[i].invoiceGroup == null) {
            holder.containerLayout.makeGone()
        } else {
            holder.titleView.text = items[i].invoiceGroup?.productDescription
            if (isInternet(i) && !hasSva(i)) {
                holder.spaceToContainer.visibility = View.VISIBLE
                // The bounds check keeps the last row from reading past the list, so the last row
                // gets no label.
                if (i + 1 < items.size) {
                    if (items[i + 1].invoiceGroup?.sva == true) {
                        holder.svaListView.visibility = View.VISIBLE
                    } else {
                        holder.svaListView.visibility = View.GONE
                    }
                } else {
                    holder.svaListView.visibility = View.GONE
                }
            } else {
                holder.svaListView.visibility = View.GONE
                holder.spaceToContainer.visibility = View.GONE
            }
            // INVISIBLE rather than GONE keeps the value's space in the layout for sva rows in the
            // Internet category.
            holder.valueView.visibility =
                if (isInternet(i) && hasSva(i)) View.INVISIBLE else View.VISIBLE

            if (items[i].invoiceGroup?.description == null) {
                holder.actionButton.visibility = View.GONE
                hasDescription = false
            } else {
                holder.actionButton.visibility = View.VISIBLE
                hasDescription = true
            }
        }
    }

    /**
     * Only position 0 shows the header. Every row holds the same category and total, so row 0's
     * copy stands for all.
     */
    private fun bindCategoryHeader(i: Int, holder: InvoiceGroupViewHolder) {
        if (i == 0) {
            bindCategory(items[i].category ?: "", holder)
            holder.headerValue.text = items[i].totalAmount
            holder.headerLayout.makeVisible()
        } else {
            holder.headerLayout.makeGone()
        }
    }

    /**
     * Applies only when there are more than five rows. When collapsed, index 4 gets show-all; when
     * expanded, the last index gets show-less with the arrow turned 180 degrees. With 7 rows the
     * button sits at 4 collapsed and at 6 expanded; with five or fewer rows it never appears.
     */
    private fun bindShowMoreButton(i: Int, holder: InvoiceGroupViewHolder) {
        if (itemCount > 5) {
            if (i == itemCount - 1 && expanded) {
                holder.showMoreLayout.makeVisible()
                holder.showMoreText.text =
                    getResources().getString(R.string.detailed_invoice_show_less)
                holder.showMoreIcon.rotation = 180F
                holder.showMoreLayout.setOnClickListener { onCollapseClick(it) }
            } else if (i == 4 && !expanded) {
                holder.showMoreLayout.makeVisible()
                holder.showMoreText.text = getResources().getString(R.string.detailed_invoice_show_all)
                holder.showMoreIcon.rotation = 0F
                holder.showMoreLayout.setOnClickListener { onExpandClick(it) }
            }
        }

    }

    private fun getResources() = resources.value

    /**
     * Uses the same exact category string as bindCategory.
     */
    private fun isInternet(i: Int) = items[i].category == "Internet"

    private fun hasSva(i: Int) = items[i].invoiceGroup?.sva == true

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is InvoiceGroupViewHolder) {
            // Collapsed rows of itemType 1 stay in the adapter but are bound with no visible
            // content.
            if (!expanded && items[i].itemType == 1) {
                holder.containerLayout.makeGone()
                holder.showMoreLayout.makeGone()
            } else {
                holder.containerLayout.makeVisible()
                // The button is hidden first because a recycled holder may still show it from
                // another position. bindShowMoreButton shows it again only where it belongs.
                holder.showMoreLayout.makeGone()
                bindCategoryHeader(i, holder)
                bindShowMoreButton(i, holder)
                // bindGroupHeader must come before the hasDescription check below, since it sets
                // that flag for this row.
                bindGroupHeader(i, holder)
                // A placeholder row with no group gets null text.
                holder.valueView.text = items[i].invoiceGroup?.let { it.amount.formatCurrency() }
                if (hasDescription) {
                    // The listener captures the bind position i, which stays valid because the
                    // list is never changed.
                    holder.containerLayout.setOnClickListener { onSelectClick(i, it) }
                } else {
                    holder.containerLayout.setOnClickListener { onDeselectClick(i, it) }
                }
            }
        }
    }

    /**
     * Only one layout is used, so the view type argument is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(br.com.quaroro.netapp.R.layout.invoice_group_item, parent, false)
        return InvoiceGroupViewHolder(view)
    }

    /**
     * Looks up every view once per holder, so each bind reuses the references.
     */
    class InvoiceGroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(ViewIds.invoice_group_item_title)

        val valueView: TextView = view.findViewById(ViewIds.invoice_group_item_value)

        val containerLayout: RelativeLayout = view.findViewById(ViewIds.invoice_group_item_container)

        val headerLayout: ConstraintLayout = view.findViewById(ViewIds.invoice_group_item_header)

        val headerTitle: TextView = view.findViewById(ViewIds.invoice_group_item_header_title)

        val headerValue: TextView = view.findViewById(ViewIds.invoice_group_item_header_value)

        val headerIcon: ImageView = view.findViewById(ViewIds.invoice_group_item_header_icon)

        val showMoreLayout: ConstraintLayout = view.findViewById(ViewIds.detailed_invoice_show_more_layout)

        val showMoreText: TextView = view.findViewById(ViewIds.detailed_invoice_show_more)

        val showMoreIcon: ImageView = view.findViewById(ViewIds.detailed_invoice_show_more_icon)

        val spaceToContainer: Space = view.findViewById(ViewIds.space_to_container)

        val svaListView: TextView = view.findViewById(ViewIds.header_sva_list)

        val actionButton: ImageView = view.findViewById(ViewIds.detailed_invoice_action_button)
    }

    /**
     * Row model. Rows of itemType 0 always show, and rows of itemType 1 show only when expanded.
     * invoiceGroup and invoiceItem are null only for the placeholder row.
     */
    data class DetailedInvoiceItemModel(
        val category: String?,
        val totalAmount: String?,
        val invoiceGroup: InvoiceGroup?,
        val invoiceItem: InvoiceItem?,
        val parentGroupDescription: String?,
        val itemType: Int
    )

    /**
     * Each click handler wraps its action in the Dynatrace enter and exit callbacks, and the
     * finally block keeps them paired if the action throws.
     */
    private fun onCollapseClick(view: View) {
        Callback.onClick_ENTER(view)
        try {
            collapse(view)
        } finally {
            Callback.onClick_EXIT()
        }
    }

    private fun onSelectClick(i: Int, view: View) {
        Callback.onClick_ENTER(view)
        try {
            notifyItemSelected(i, view)
        } finally {
            Callback.onClick_EXIT()
        }
    }

    private fun onExpandClick(view: View) {
        Callback.onClick_ENTER(view)
        try {
            expand(view)
        } finally {
            Callback.onClick_EXIT()
        }
    }

    private fun onDeselectClick(i: Int, view: View) {
        Callback.onClick_ENTER(view)
        try {
            notifyItemDeselected(i, view)
        } finally {
            Callback.onClick_EXIT()
        }
    }

    companion object
}
