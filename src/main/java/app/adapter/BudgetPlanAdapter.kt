/*
 * Shows one list of budget plans at a time, all of a single channel type, with a different row
 * layout for each type. setTypeAndItems replaces both the type and the list. getItemViewType turns
 * the current type into a code (1 internet, 2 mobile, 3 TV and informativo, 4 phone), and
 * PlanViewHolder.create inflates the matching holder for that code. Each holder writes the plan
 * name and a price in pt-BR currency format, and passes taps to onItemClick together with the type
 * and the item. The mobile holder also rewrites its title and styles it before showing it.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.domain.ChannelType
import app.resources.ViewIds
import app.util2.createStyledSpannable
import app.util2.keepDigits
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.domain.model.Budget
import com.dynatrace.android.callback.Callback
import java.text.NumberFormat
import java.util.Locale

class BudgetPlanAdapter(
    private val onItemClick: (ChannelType, Budget) -> Unit,
) : RecyclerView.Adapter<BudgetPlanAdapter.PlanViewHolder>() {

    private val items = mutableListOf<Budget>()
    /**
     * Default until the first setTypeAndItems call. While items is empty, no rows are drawn.
     */
    private var currentType: ChannelType = ChannelType.INTERNET

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        return PlanViewHolder.create(parent, viewType)
    }

    /**
     * The view type depends only on currentType, so every row in the list gets the same code.
     * These numbers must match the cases in PlanViewHolder.create.
     */
    override fun getItemViewType(position: Int): Int = when(currentType) {
        ChannelType.INTERNET -> 1
        ChannelType.PHONE -> 4
        ChannelType.TV,
        ChannelType.INFORMATIVO -> 3
        ChannelType.MOBILE -> 2
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        holder.bind(items[position], position, currentType, onItemClick)
    }

    /**
     * currentType is set before notifyDataSetChanged so that rows are rebound with the new view
     * type. The list's elements are copied into items, so later changes to the caller's list
     * object are not seen.
     */
    fun setTypeAndItems(newType: ChannelType, list: List<Budget>) {
        currentType = newType
        this.items.clear()
        this.items.addAll(list)

        notifyDataSetChanged()
    }

    sealed class PlanViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(
            item: Budget,
            position: Int,
            type: ChannelType,
            onItemClick: (ChannelType, Budget) -> Unit
        )

        class InternetViewHolder(view: View) : PlanViewHolder(view) {
            private val viewType: Int = 1

            override fun bind(
                item: Budget,
                position: Int,
                type: ChannelType,
                onItemClick: (ChannelType, Budget) -> Unit
            ) {
                view.findViewById<TextView>(ViewIds.tv_internet_plan_card_title).text = item.name

                // The price divided by 100 is formatted in Brazilian real style, with a comma
                // before the cents.
                val internetRealPrice = NumberFormat.getCurrencyInstance(
                    Locale("pt", "BR")
                ).format(
                    (item.price / 100).toFloat()
                )

                view.findViewById<TextView>(ViewIds.tv_internet_plan_real_price).text = internetRealPrice

                // Each bind sets a new listener, which replaces the one left by a recycled item,
                // so a tap always reports the item currently shown.
                view.findViewById<ConstraintLayout>(ViewIds.item_internet_parent).setOnClickListener { v ->
                    Callback.onClick_ENTER(v)
                    try {
                        onItemClick(type, item)
                    } finally {
                        Callback.onClick_EXIT()
                    }
                }
            }
        }

        class PhoneViewHolder(view: View): PlanViewHolder(view) {
            private val viewType: Int = 4

            override fun bind(
                item: Budget,
                position: Int,
                type: ChannelType,
                onItemClick: (ChannelType, Budget) -> Unit
            ) {
                view.findViewById<TextView>(ViewIds.tv_phone_plan_card_title).text = item.name

                val phoneRealPrice = NumberFormat.getCurrencyInstance(
                    Locale("pt", "BR")
                ).format(
                    (item.price / 100).toFloat()
                )

                view.findViewById<TextView>(ViewIds.tv_phone_plan_real_price).text = phoneRealPrice

                view.findViewById<ConstraintLayout>(ViewIds.item_phone_parent).setOnClickListener { v ->
                    Callback.onClick_ENTER(v)
                    try {
                        onItemClick(type, item)
                    } finally {
                        Callback.onClick_EXIT()
                    }
                }
            }
        }

        class TvViewHolder(view: View): PlanViewHolder(view) {
            private val viewType: Int = 3

            override fun bind(
                item: Budget,
                position: Int,
                type: ChannelType,
                onItemClick: (ChannelType, Budget) -> Unit
            ) {
                view.findViewById<TextView>(ViewIds.tv_tv_plan_card_title).text = item.name

                // The channels_number string is filled with the plan's channel count.
                view.findViewById<TextView>(ViewIds.tv_tv_plan_channels_quantity).text = view.context.getString(
                    R.string.channels_number,
                    item.numberChannels
                )

                val tvRealPrice = NumberFormat.getCurrencyInstance(
                    Locale("pt", "BR")
                ).format(
                    (item.price / 100).toFloat()
                )

                view.findViewById<TextView>(ViewIds.tv_tv_plan_real_price).text = tvRealPrice
                view.findViewById<ConstraintLayout>(ViewIds.item_tv_parent).setOnClickListener { v ->
                    Callback.onClick_ENTER(v)
                    try {
                        onItemClick(type, item)
                    } finally {
                        Callback.onClick_EXIT()
                    }
                }
            }
        }

        class MobileViewHolder(view: View): PlanViewHolder(view) {
            private val viewType: Int = 2

            override fun bind(
                item: Budget,
                position: Int,
                type: ChannelType,
                onItemClick: (ChannelType, Budget) -> Unit
            ) {
                // Doubles the number found in the plan name; -1 when it can't be parsed
                val digits = item.name?.keepDigits()
                // The result is null when the name is null. A digit string that toInt can't parse
                // gives -1 instead of throwing.
                val upgradedNumber = digits?.let {
                    try {
                        it.toInt() * 2
                    } catch (e: NumberFormatException) {
                        -1
                    }
                }

                // There are three cases. A null name shows "-". A name with no digits is kept as
                // it is. Otherwise each occurrence of the digit string in the name is replaced by
                // the doubled value: "Plano 20GB" becomes "Plano 40GB". If the digits don't appear
                // as one run in the name, replace leaves the name unchanged.
                val updatedString =
                    if (digits == null) "-"
                    else if (digits.isEmpty()) item.name
                    else item.name?.replace(digits, upgradedNumber.toString())

                // Part of the title up to and including the first "-"
                val separatorIndex = updatedString?.indexOf("-")
                // When there is no hyphen, the whole title is styled. slice is inclusive, so
                // "Plano 40GB - Plus" gives "Plano 40GB -". For the "-" title, index 0 gives "-".
                val numberSeparatorIndex = when {
                    separatorIndex == -1 -> updatedString
                    separatorIndex != null && updatedString != null -> updatedString.slice(0..separatorIndex)
                    else -> ""
                }

                // The spannable is built on updatedString. updatedString is shown unstyled
                // only when createStyledSpannable returns null.
                val spannableTitle = updatedString?.createStyledSpannable(numberSeparatorIndex.orEmpty())


                view.findViewById<TextView>(ViewIds.tv_mobile_plan_card_title)?.text = spannableTitle ?: updatedString

                val mobileRealPrice = NumberFormat.getCurrencyInstance(
                    Locale("pt", "BR")
                ).format(
                    (item.price / 100).toFloat()
                )

                view.findViewById<TextView>(ViewIds.tv_mobile_plan_real_price)?.text = mobileRealPrice

                // The bonus list is set to a horizontal layout that is not reversed.
                view.findViewById<RecyclerView>(ViewIds.rv_platform_bonus)?.layoutManager = LinearLayoutManager(
                    view.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

                // Unlike the other holders, this one listens for taps on the whole item view, not
                // on an inner parent layout.
                view.setOnClickListener { v ->
                    Callback.onClick_ENTER(v)
                    try {
                        onItemClick(type, item)
                    } finally {
                        Callback.onClick_EXIT()
                    }
                }
            }
        }

        companion object {
            /**
             * viewType is the code returned by getItemViewType. Any unknown code falls back to the
             * phone layout.
             */
            fun create(parent: ViewGroup, viewType: Int): PlanViewHolder {
                return when(viewType) {
                    1 -> InternetViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_product_plan_internet,
                            parent,
                            false
                        )
                    )
                    4 -> PhoneViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_product_plan_phone,
                            parent,
                            false
                        )
                    )
                    2 -> MobileViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_product_plan_mobile,
                            parent,
                            false
                        )
                    )
                    3 -> TvViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_product_plan_tv,
                            parent,
                            false
                        )
                    )
                    else -> PhoneViewHolder(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_product_plan_phone,
                            parent,
                            false
                        )
                    )
                }
            }
        }
    }
}
