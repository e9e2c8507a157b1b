/*
 * Shows invoices as cards with month and year, a status label, an icon and colors chosen by
 * payment status, with at most one card marked selected. The constructor copies the payments into
 * items, wrappers that add a mutable selected flag, and selects the one whose invoiceId matches
 * the given payment. Binding reads that flag into the bottom status view's selected state. A click
 * on an unselected card reports its position to adapterListener, moves the flag to that card and
 * rebinds every card. String, drawable and color lookups go through a Resources instance that Koin
 * resolves on first use.
 */
package app.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.util2.capitalizeSentence
import app.util2.setTintColor
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentStatus
import org.koin.java.KoinJavaComponent.inject

class InvoiceCarouselAdapter(
    payment: Payment,
    private val payments: List<Payment>,
    private val adapterListener: (position: Int) -> Unit
) : RecyclerView.Adapter<InvoiceCarouselAdapter.InvoiceViewHolder>() {

    /**
     * selectedStatus is a constructor property of a data class, so it takes part in equals and
     * hashCode. Two wrappers of the same payment stop comparing equal once only one is selected.
     */
    data class PaymentWithSelectedStatus(
        private val invoiceId: String,
        private val paymentStatus: PaymentStatus,
        private val month: String,
        private val year: Int,
        private var selectedStatus: Boolean
    ) {
        fun isSelected() = selectedStatus
        fun getInvoiceId() = invoiceId
        fun getPaymentStatus() = paymentStatus
        fun getMonth() = month
        fun getYear() = year
        fun setSelected(isSelected: Boolean) {
            selectedStatus = isSelected
        }
    }

    /**
     * Must stay above init. Kotlin runs property initializers and init blocks in declaration
     * order, so placed after init this emptyList would overwrite the list that selectInvoice just
     * built.
     */
    private var items: List<PaymentWithSelectedStatus> = emptyList()

    init {
        selectInvoice(payment.invoiceId)
    }

    /**
     * Koin's inject is lazy, so the lookup happens at the first bind rather than during
     * construction. This property may follow init because init never reads it.
     */
    private val resources: Resources by inject(Resources::class.java)

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        bindInvoice(holder, position)
        holder.getContainer().setOnClickListener {
            // Clicking the already selected card does nothing. The check uses the position
            // captured at bind time, while the listener receives the holder's current
            // absoluteAdapterPosition.
            if (!items[position].isSelected()) {
                adapterListener.invoke(holder.absoluteAdapterPosition)
                holder.getBottomStatusView().isSelected = true
                // setSelected(true) for position runs after each clear, so only that item stays
                // selected when the loop ends. With three items and position 1, the steps are:
                // clear 0, set 1, clear 1, set 1, clear 2, set 1. notifyDataSetChanged runs once
                // per item.
                items.forEach {
                    it.setSelected(false)
                    items[position].setSelected(true)

                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_invoice_carousel, parent, false)
        return InvoiceViewHolder(view)
    }

    private fun bindInvoice(holder: InvoiceViewHolder, position: Int) {

        // Setting the flag on every bind keeps a recycled holder from showing another card's
        // selection.
        holder.getBottomStatusView().isSelected = items[position].isSelected()

        holder.getMonthView().text = "${items[position].getMonth().capitalizeSentence()} ${items[position].getYear()}"

        // OPEN and EXPIRED share the same label; EXPIRED differs only in the alert icon and the
        // highlight color. Any other status sets nothing, so the views keep what the holder showed
        // at its previous bind.
        when (items[position].getPaymentStatus()) {
            PaymentStatus.OPEN -> {
                holder.getStatusView().text = resources.getString(R.string.invoice_wait_payment_bottom_sheet_invoice)
                holder.getIcon().setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_gray_clock, null))
                holder.getIcon().setTintColor(R.color.color_neutral_dark)
                holder.getMonthView().setTextColor(ResourcesCompat.getColor(resources, R.color.color_neutral_dark, null))
                holder.getStatusView().setTextColor(ResourcesCompat.getColor(resources, R.color.color_neutral_dark, null))
            }

            PaymentStatus.EXPIRED -> {
                holder.getStatusView().text = resources.getString(R.string.invoice_wait_payment_bottom_sheet_invoice)
                holder.getStatusView().setTextColor(ResourcesCompat.getColor(resources, R.color.color_support_highlight_darkest, null))
                holder.getIcon().setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_orange_alert, null))
                holder.getIcon().setTintColor(R.color.color_support_highlight_darkest)
                holder.getMonthView().setTextColor(ResourcesCompat.getColor(resources, R.color.color_support_highlight_darkest, null))
            }

            PaymentStatus.PAID -> {
                holder.getStatusView().text = resources.getString(R.string.invoice_pay_bottom_sheet_invoice)
                holder.getIcon().setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_gray_check, null))
                holder.getIcon().setTintColor(R.color.color_neutral_dark)
                holder.getMonthView().setTextColor(ResourcesCompat.getColor(resources, R.color.color_neutral_dark, null))
                holder.getStatusView().setTextColor(ResourcesCompat.getColor(resources, R.color.color_neutral_dark, null))
            }

            else -> Unit
        }
    }

    // Rebuilds the items from the payments and marks the first one matching the invoice id as selected
    private fun selectInvoice(invoiceId: String) {
        items = payments.map { payment ->
            PaymentWithSelectedStatus(
                payment.invoiceId,
                payment.paymentStatus, payment.month, payment.year,
                false
            )
        }

        // filter returns a new list that holds the same wrapper objects, so setSelected on its
        // first element changes the entry in items. With no match nothing is selected.
        items.filter { it.getInvoiceId() == invoiceId }
            .also {
                it.firstOrNull()?.setSelected(true)
            }
    }

    /**
     * Equals items.size, since items is mapped one to one from payments.
     */
    override fun getItemCount(): Int {
        return payments.size
    }

    /**
     * Finds its five views once, when the holder is created.
     */
    class InvoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val monthView: TextView = itemView.findViewById(ViewIds.month)
        private val statusView: TextView = itemView.findViewById(ViewIds.status)
        private val iconView: ImageView = itemView.findViewById(ViewIds.icon_item_invoice)
        private val bottomStatusView: View = itemView.findViewById(ViewIds.view_bottom_status_invoice)
        private val container: ConstraintLayout = itemView.findViewById(ViewIds.container_layout_carousel_invoices)

        fun getBottomStatusView(): View {
            return bottomStatusView
        }

        fun getContainer(): ConstraintLayout {
            return container
        }

        fun getMonthView(): TextView {
            return monthView
        }

        fun getStatusView(): TextView {
            return statusView
        }

        fun getIcon(): ImageView {
            return iconView
        }
    }

}
