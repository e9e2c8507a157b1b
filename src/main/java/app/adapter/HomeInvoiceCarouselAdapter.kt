/*
 * Binds each payment to a card showing its month and year and its formatted value, and colors the
 * card by payment status and by whether it is selected. Selection lives in selectedStates, one
 * Boolean per payment, built on the first onCreateViewHolder call from the payments whose
 * expiration date equals selectedPayment's. RecyclerView creates a holder before binding one, so
 * the list is sized before onBindViewHolder indexes it. A click clears every state and reports the
 * payment to onPaymentSelected. About 25 ms later it toggles the clicked state, restyles that
 * holder and calls notifyDataSetChanged, so every card is rebound from selectedStates.
 */
package app.adapter

import android.content.res.ColorStateList
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.util2.capitalizeWords
import app.util2.formatCurrency
import app.util2.setOnClickDelayListener
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Payment
import br.com.quaroro.netapp.domain.model.PaymentStatus
import java.util.Date

/**
 * selectedPayment is compared only by expirationDate. When onPaymentSelected is null, a click
 * still moves the selection but reports nothing.
 */
class HomeInvoiceCarouselAdapter(
    private val payments: List<Payment>,
    private val selectedPayment: Payment?,
    private val onPaymentSelected: ((payment: Payment, payments: List<Payment>, position: Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts with one entry, so the first onCreateViewHolder only adds payments.size - 1 more.
     * With three payments it ends at three entries. An empty list leaves the single false entry,
     * because 0 until -1 is an empty range.
     */
    private var selectedStates = mutableListOf<Boolean>(false)
    /**
     * Guards the one-time setup in onCreateViewHolder, so holders created later do not reset a
     * selection the user has made.
     */
    private var initialized = false

    override fun getItemCount(): Int {
        return payments.size
    }

    /**
     * Sets the card background and gives both the month and value texts the same color, resolving
     * each through the layout's context. Every status and selection branch below styles the card
     * through here.
     */
    private fun applyItemStyle(
        holder: HomeInvoiceViewHolder,
        layout: Int, textColor: Int
    ) {
        holder.getLayout().background = ContextCompat.getDrawable(holder.getLayout().context, layout)
        holder.getMonthView().setTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    holder.getLayout().context, textColor
                )
            )
        )
        holder.getValueView().setTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    holder.getLayout().context, textColor
                )
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The click listener and the delayed runnable capture this index, so they act on the
        // position the holder had when it was bound.
        val index = position
        if (holder is HomeInvoiceViewHolder) {
            holder.getMonthView().text =
                payments[position].month.lowercase().capitalizeWords() + " " + payments[position].year

            holder.getValueView().text = payments[position].value.formatCurrency()
            holder.getLayout().setOnClickDelayListener {
                // Clearing every entry first means the later toggle always turns the clicked item
                // on (false becomes true), so a click never leaves a card deselected.
                payments.forEachIndexed { i, _ -> selectedStates[i] = false }

                onPaymentSelected?.invoke(payments[index], payments, index)

                // Toggles the clicked item's style shortly after the selection is reported
                Handler().postDelayed({
                    // Handler() with no argument uses the calling thread's Looper, so the runnable
                    // runs on the thread that delivered the click. A status other than OPEN, PAID
                    // or EXPIRED leaves its state false and its card unstyled.
                    when (payments[index].paymentStatus) {
                        PaymentStatus.OPEN -> {
                            selectedStates[index] = !selectedStates[index]
                            if (selectedStates[index]) {
                                applyItemStyle(
                                    holder, R.drawable.background_carousel_neutral_dark, R.color.color_neutral_lightest
                                )
                            } else
                                applyItemStyle(
                                    holder, R.drawable.background_carousel_neutral_white, R.color.color_neutral_dark
                                )
                        }

                        PaymentStatus.PAID -> {
                            selectedStates[index] = !selectedStates[index]

                            if (selectedStates[index]) {
                                applyItemStyle(holder, R.drawable.background_carousel_green, R.color.color_neutral_lightest)
                            } else {
                                applyItemStyle(holder, R.drawable.background_carousel_outline_green, R.color.color_support_success_dark)
                            }
                        }

                        PaymentStatus.EXPIRED -> {
                            selectedStates[index] = !selectedStates[index]

                            if (selectedStates[index]) {
                                applyItemStyle(holder, R.drawable.background_carousel_danger_medium, R.color.color_neutral_lightest)

                            } else
                                applyItemStyle(holder, R.drawable.background_carousel_outline_danger_medium, R.color.color_support_danger_medium)
                        }

                        else -> Unit
                    }
                    // Only the clicked holder is restyled above; rebinding everything repaints the
                    // cards that the clearing loop deselected.
                    notifyDataSetChanged()
                }, 25)
            }

            // Applies the stored state on every bind, so a recycled holder takes the look of its
            // new position. Selected cards get the filled background with the lightest text; the
            // others get the white or outline background with a darker or status color.
            when (payments[index].paymentStatus) {
                PaymentStatus.OPEN -> {
                    if (selectedStates[index])
                        applyItemStyle(holder, R.drawable.background_carousel_neutral_dark, R.color.color_neutral_lightest)
                    else {
                        applyItemStyle(
                            holder, R.drawable.background_carousel_neutral_white, R.color.color_neutral_dark
                        )
                    }
                }

                PaymentStatus.PAID -> {
                    if (selectedStates[index]) {
                        applyItemStyle(holder, R.drawable.background_carousel_green, R.color.color_neutral_lightest)

                    } else {
                        applyItemStyle(holder, R.drawable.background_carousel_outline_green, R.color.color_support_success_dark)
                    }
                }

                PaymentStatus.EXPIRED -> {
                    if (selectedStates[index])
                        applyItemStyle(holder, R.drawable.background_carousel_danger_medium, R.color.color_neutral_lightest)
                    else
                        applyItemStyle(holder, R.drawable.background_carousel_outline_danger_medium, R.color.color_support_danger_medium)
                }

                else -> Unit
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var selectedDate = mutableListOf<Date?>()
        // The selection states are built once, marking the items whose expiration date matches the selected payment
        if (!initialized) {
            for (i in 0 until payments.size - 1) selectedStates.add(false)

            payments.forEach {
                if (it.expirationDate == selectedPayment?.expirationDate) {
                    selectedDate.add(it.expirationDate)
                } else {
                    selectedStates[0] = true
                }
            }

            // After this clear, the marking loop below alone decides the starting selection. When
            // selectedPayment is null, payments with a null expirationDate are marked, and
            // payments that share a date are all marked.
            payments.forEachIndexed { index, _ -> selectedStates[index] = false }

            payments.forEachIndexed { index, payment ->
                if (payment.expirationDate == selectedPayment?.expirationDate)
                    selectedStates[index] = true

            }
            initialized = true
        }
        return HomeInvoiceViewHolder(
            LayoutInflater.from(
                parent.context
            ).inflate(
                R.layout.home_invoice_carousel_item, parent, false
            )
        )
    }

    /**
     * Looks up the three views once per holder, so binding does not repeat findViewById.
     */
    class HomeInvoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val layout: ConstraintLayout = itemView.findViewById(ViewIds.home_invoice_history_item_layout)
        private val monthView: TextView = itemView.findViewById(ViewIds.home_invoice_carousel_item_month)
        private val valueView: TextView = itemView.findViewById(ViewIds.home_invoice_carousel_item_value)

        fun getLayout(): ConstraintLayout {
            return layout
        }

        fun getMonthView(): TextView {
            return monthView
        }

        fun getValueView(): TextView {
            return valueView
        }

    }


}
