/*
 * Binds a list of invoice items to rows that show a category label and icon, the formatted amount
 * and, for items with qualifying groups, an expandable nested list built by ProRataItemAdapter.
 * Each bind first resets the recycled row's views. The category then decides the label, the icon,
 * and whether the alert icon and nested list are set up. Tapping the row reports the item with a
 * null category. Tapping the items container toggles the nested list and reports the item with its
 * category. Both callbacks pass the adapter-wide expanded flag that toggleItems maintains.
 */
package app.adapter

import org.koin.java.KoinJavaComponent
import androidx.core.content.res.ResourcesCompat
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.util2.formatCurrency
import app.util2.setVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.InvoiceItem

/**
 * The list is only read by position and never changed here, so getItemCount stays its size.
 * showTechnicalVisits decides whether technical-visit groups count as expandable content. The
 * callback receives the item, a category or null, and the expanded flag.
 */
class InvoiceItemListAdapter
    (
    private val invoiceItemList: List<InvoiceItem>,
    private val showTechnicalVisits: Boolean,
    private val onItemClickListener: (InvoiceItem?, String?, Boolean) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Replaced with a new ProRataItemAdapter on every bind of a known category. Each row keeps the
    // instance that was current at its own bind, so a later bind leaves rows already set up
    // unchanged.
    private lateinit var viewAdapterProRata: RecyclerView.Adapter<*>
    // One flag for the whole adapter, not one per row. Every toggle sets it from the toggled row's
    // state and flips it, and every click callback reports its current value.
    private var expanded: Boolean = false
    // Resolved lazily through Koin on first use and supplies the strings and drawables used while
    // binding.
    private val resources: Resources by KoinJavaComponent.inject(Resources::class.java)


    // Looks up the row's views once, at creation. itemLayout and expensesList are declared
    // non-null, so the layout must contain both; every use of the nullable ones goes through a
    // safe call.
    class ViewHolderInvoiceList (view: View, onItemClickListener: (InvoiceItem, String?, Boolean) -> Unit) :
        RecyclerView.ViewHolder(view) {
            private val itemLayout : ConstraintLayout = view.findViewById(ViewIds.invoice_item_layout)
            private val expensesList: RecyclerView = view.findViewById(ViewIds.invoice_detail_items_expenses_list)
            private val itemIcon: ImageView? = view.findViewById(ViewIds.invoice_item_icon)
            private val alertIcon: ImageView? = view.findViewById(ViewIds.ic_item_alert)
            private val productText: TextView? = view.findViewById(ViewIds.invoice_item_product)
            private val valueText: TextView? = view.findViewById(ViewIds.invoice_item_value)
            private val displayItemsText: TextView? = view.findViewById(ViewIds.invoice_display_items)
            private val arrowButton: ImageView? = view.findViewById(ViewIds.invoice_arrow_items_button)
            private val itemsContainer: ConstraintLayout? = view.findViewById(ViewIds.invoice_items_container)

            fun getItemLayout(): ConstraintLayout {
                return itemLayout
            }

            fun getExpensesList(): RecyclerView {
                return expensesList
            }

            fun getItemIcon(): ImageView? {
                return itemIcon
            }

            fun getAlertIcon(): ImageView? {
                return alertIcon
            }

            fun getProductText(): TextView? {
                return productText
            }

            fun getValueText(): TextView? {
                return valueText
            }

            fun getDisplayItemsText(): TextView? {
                return displayItemsText
            }

            fun getArrowButton(): ImageView? {
                return arrowButton
            }
            fun getItemsContainer(): ConstraintLayout? {
                return itemsContainer
            }

            init {
                // A no-op listener makes the root view clickable, so taps that no inner listener
                // handles are consumed here.
                view.setOnClickListener { }
            }

        }


    // Recycled holders keep state from their last item. The next five calls return the row to its
    // collapsed, no-alert state before the category code runs. Without them, a recycled row could
    // keep an alert icon, a visible container or a click listener from an earlier item.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderInvoiceList).getValueText()?.setText(invoiceItemList[position].amount.formatCurrency())
        holder.getAlertIcon()?.setVisible(false)
        holder.getItemsContainer()?.setVisible(false)
        holder.getItemsContainer()?.setOnClickListener(null)
        holder.getExpensesList().setVisible(false)
        holder.getArrowButton()?.setImageResource(R.drawable.ic_16dp_neutral_darkest_arrow_down)
        // Categories are matched by exact string. Each known one gets its own label and icon plus
        // the alert and nested-list setup. Any other category gets a generic label and icon and
        // stays collapsed with no alert.
        when(invoiceItemList[position].category) {

            "Celular" -> {
                holder.getProductText()?.text = resources.getString(R.string.invoice_detail_bar_cellphone)
                holder.getItemIcon()?.setImageDrawable(ResourcesCompat.getDrawable(resources,
                        R.drawable.ic_24dp_neutral_darkest_cellphone, null))

                showGroupIcon(position, holder.getAlertIcon())
                setupProRataList(position, holder,"Celular")
            }
            "Internet" -> {
                holder.getProductText()?.text = resources.getString(R.string.invoice_detail_bar_internet)
                holder.getItemIcon()?.setImageDrawable(ResourcesCompat.getDrawable(resources,
                        R.drawable.ic_24dp_neutral_darkest_internet, null))

                showGroupIcon(position, holder.getAlertIcon())
                setupProRataList(position, holder,"Internet")
            }
            "Televis\u00e3o" -> {
                holder.getProductText()?.text = resources.getString(R.string.invoice_detail_bar_tv)
                holder.getItemIcon()?.setImageDrawable(ResourcesCompat.getDrawable(resources,
                        R.drawable.ic_24dp_neutral_darkest_tv, null))

                showGroupIcon(position, holder.getAlertIcon())
                setupProRataList(position, holder,"Televis\u00e3o")
            }
            "Telefone" -> {
                holder.getProductText()?.text = resources.getString(R.string.invoice_detail_bar_phone)
                holder.getItemIcon()?.setImageDrawable(ResourcesCompat.getDrawable(resources,
                        R.drawable.ic_24dp_neutral_darkest_phone, null))

                showGroupIcon(position, holder.getAlertIcon())
                setupProRataList(position, holder,"Telefone")
            }
            "Itens Eventuais" -> {
                holder.getProductText()?.text = resources.getString(R.string.invoice_detail_bar_generic_item)
                holder.getItemIcon()?.setImageDrawable(ResourcesCompat.getDrawable(resources,
                        R.drawable.ic_24dp_neutral_darkest_generic_product, null))

                showGroupIcon(position, holder.getAlertIcon())
                setupProRataList(position, holder,"Itens Eventuais")
            }
            "Box Claro tv+" -> {
                holder.getProductText()?.text = resources.getString(R.string.invoice_detail_bar_claro_box_tv)
                holder.getItemIcon()?.setImageDrawable(ResourcesCompat.getDrawable(resources,
                        R.drawable.ic_24dp_neutral_darkest_claro_box_tv, null))

                showGroupIcon(position, holder.getAlertIcon())
                setupProRataList(position, holder,"Box Claro tv+")
            }
            else -> {
                holder.getProductText()?.text = resources.getString(R.string.invoice_detail_bar_others)
                holder.getItemIcon()?.setImageDrawable(ResourcesCompat.getDrawable(resources,
                        R.drawable.ic_24dp_neutral_darkest_other_product, null))
            }
        }

        // Uses the position captured at bind time and reports a null category. The flag passed is
        // whatever the shared value holds after the last toggle on any row.
        holder.getItemLayout().setOnClickListener { view ->
            onItemClickListener(invoiceItemList[position], null, expanded)
        }
    }


    // Every row is inflated from the same layout; viewType is not consulted.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.invoice_item_list_item, parent, false)
        return ViewHolderInvoiceList(v, onItemClickListener)
    }

    override fun getItemCount(): Int {
        return invoiceItemList.size
    }

    // Shows the alert icon when the item has a pro-rata group or a technical visit to display
    private fun showGroupIcon(
        position: Int,
        view: ImageView?
    ){
        // Only ever makes the icon visible and never hides it, so it depends on onBindViewHolder
        // hiding it first. One qualifying group is enough; further ones repeat the same call.
        invoiceItemList[position].groups.forEach { group ->
                if (group.proRata || (group.tecnicalVisit && showTechnicalVisits)) {
                    view?.setVisible(true)
                }
            }
        }
    // The nested adapter gets every item sharing this category, not just the item at position, so
    // all rows of one category show the same nested entries. ProRataItemAdapter then applies its
    // own group filter to those items.
    private fun setupProRataList(position: Int, holder: RecyclerView.ViewHolder?, category: String) {
        val holderInvoiceList = holder as ViewHolderInvoiceList
        val itemsWithSameCategory = invoiceItemList.filter { item -> item.category == category }

            viewAdapterProRata = ProRataItemAdapter(
                itemsWithSameCategory
            )
        // The body runs once per qualifying group but sets the same listener, adapter and text
        // each time, so several qualifying groups give the same result as one. With none, the
        // container stays hidden and has no listener, as the bind left it.
        invoiceItemList[position].groups.forEach { group ->
            if(group.proRata || (group.tecnicalVisit && showTechnicalVisits)) {

                // The callback runs after toggleItems, so it reports the new state: tapping a
                // collapsed row sets the flag to true before the callback sees it.
                holderInvoiceList.getItemsContainer()?.setOnClickListener { view ->
                    toggleItems(holder)
                    onItemClickListener(invoiceItemList[position], invoiceItemList[position].category, expanded)
                }

                // Tells RecyclerView that changes in the nested list's content do not change its
                // size.
                holderInvoiceList.getExpensesList().setHasFixedSize(true)
                holderInvoiceList.getExpensesList().adapter = viewAdapterProRata
                holderInvoiceList.getItemsContainer()?.setVisible(true)
                holderInvoiceList.getDisplayItemsText()?.text = resources.getString(R.string.detailed_invoice_show_items)
            }
        }
    }

    // The flag is first taken from this row's list visibility. A true flag collapses the list and
    // a false one expands it. The flag is then inverted.
    private fun toggleItems(holderInvoiceList: ViewHolderInvoiceList) {
        // Example: a row whose list is hidden reads false, so the list is shown, the arrow points
        // up and the text offers to hide; the flag then becomes true. Because the flag is re-read
        // from this row's visibility on every toggle, toggling another row afterwards still starts
        // from that row's own state.
        expanded = holderInvoiceList.getExpensesList().visibility == View.VISIBLE
        if (expanded) {
            holderInvoiceList.getDisplayItemsText()?.text = resources.getString(R.string.detailed_invoice_show_items)
            holderInvoiceList.getArrowButton()?.setImageResource(R.drawable.ic_16dp_neutral_darkest_arrow_down)
            holderInvoiceList.getExpensesList().setVisible(false)
        } else if (!expanded) {
            holderInvoiceList.getDisplayItemsText()?.text =  resources.getString(R.string.detailed_invoice_hide_items)
            holderInvoiceList.getArrowButton()?.setImageResource(R.drawable.ic_16dp_black_arrow_up)
            holderInvoiceList.getExpensesList().setVisible(true)
        }
        expanded = expanded.not()
    }

}
