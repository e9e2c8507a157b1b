/*
 * Drives a RecyclerView with exactly two rows: row 0 lists recent bills in a nested list, and row
 * 1 shows one budget offer as a card. Callers push data through setLastBills and setBudget. Each
 * setter stores its values in adapter fields and refreshes only its own row, and onBindViewHolder
 * reads those fields when the row is bound. Budget binding has two states. While data is null it
 * shows the bare card with its content hidden. Once data arrives it picks the selected budget,
 * formats its prices as Brazilian currency and shows or hides sections according to the budget's
 * category.
 */
package unnamed

import app.adapter.LastBillAdapter
import app.adapter.ResourceAdapter
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.quaroro.netapp.domain.model.Budget
import br.com.quaroro.netapp.domain.model.BudgetData
import br.com.quaroro.netapp.domain.model.LastBills
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.util2.formatNumberPtBr
import app.util2.setupList
import app.resources.ViewIds.*
import java.text.NumberFormat
import java.util.Locale

class BudgetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setBudget supplies data, so row 1 binds in its empty state until then.
     */
    private var budgetData: BudgetData? = null
    /**
     * Looked up against budget ids in bindBudget. If no budget has this id, including the default
     * -1 when nothing matches, the first budget is shown.
     */
    private var selectedBudgetId: Int = -1
    private var lastBills: LastBills? = null
    private var principalTelephone = ""
    private var promoPrice: Double? = null
    private var promoQuantity: Int? = null
    private var promoId: Int? = null
    /**
     * Replaces all budget state in one call. Arguments left at their defaults reset the promo
     * fields to null and the telephone to an empty string rather than keeping earlier values. Only
     * position 1 is notified, so the last-bills row is not rebound.
     */
    fun setBudget(
        budgetData: BudgetData?,
        selectedBudget: Int,
        principalTelephone: String = "",
        promoId: Int? = null,
        promoPrice: Double? = null,
        promoQuantity: Int? = null
    ) {
        this.selectedBudgetId = selectedBudget
        this.budgetData = budgetData
        this.principalTelephone = principalTelephone
        this.promoId = promoId
        this.promoPrice = promoPrice
        this.promoQuantity = promoQuantity
        notifyItemChanged(1)
    }

    /**
     * Refreshes only position 0, which getItemViewType maps to the last-bills holder.
     */
    fun setLastBills(lastBills: LastBills) {
        this.lastBills = lastBills
        notifyItemChanged(0)
    }

    // Each position has its own view type: 0 = last bills, 1 = budget
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class, not the position. Because the view type equals the
        // position, row 0 always holds a LastBillsViewHolder and row 1 a BudgetViewHolder.
        when (holder) {
            is BudgetViewHolder -> {
                holder.bindBudget(budgetData)
            }
            is LastBillsViewHolder -> {
                holder.bindLastBills(lastBills)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view type 0 gets the last-bills layout. Every other type, including 1, inflates the
        // budget layout.
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(br.com.quaroro.netapp.R.layout.item_possessed_items, parent, false)
                LastBillsViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(br.com.quaroro.netapp.R.layout.item_add_to_plan, parent, false)
                BudgetViewHolder(view)
            }
        }
    }

    /**
     * The count is fixed, so both rows exist before any data arrives and each bind method must
     * handle null.
     */
    override fun getItemCount() = 2

    inner class LastBillsViewHolder(val rootView: View) :
        RecyclerView.ViewHolder(rootView) {
        /**
         * With null data the nested list is left untouched, so an adapter set by an earlier bind
         * stays in place.
         */
        fun bindLastBills(lastBills: LastBills?) {
            if (lastBills == null) {
                return
            }
            // Builds a new LastBillAdapter from the invoices on every bind, replacing the nested
            // list's previous adapter.
            rootView.findViewById<RecyclerView>(rv_last_bill_list)
                .adapter = LastBillAdapter(lastBills.data.invoices)
        }
    }

    /**
     * Declared inner so that binding can read the adapter's selectedBudgetId field.
     */
    inner class BudgetViewHolder(val rootView: View) :
        RecyclerView.ViewHolder(rootView) {
        fun bindBudget(budgetData: BudgetData?) {

            // Empty state: the loader is hidden and the outer card is shown, but every content
            // section inside it is hidden. The method returns before any price or category code
            // runs.
            if (budgetData == null) {
                rootView.findViewById<CircularProgressIndicator>(pi_loader).visibility =
                    View.GONE
                rootView.findViewById<MaterialCardView>(cv_parent).visibility = View.VISIBLE
                rootView.findViewById<AppCompatImageView>(iv_product_type).visibility =
                    View.GONE
                rootView.findViewById<TextView>(tv_product_type_name).visibility =
                    View.GONE
                rootView.findViewById<View>(view_header_separator).visibility =
                    View.GONE
                rootView.findViewById<TextView>(tv_offer_title).visibility =
                    View.GONE
                rootView.findViewById<Guideline>(gl_offer_separator).visibility =
                    View.GONE
                rootView.findViewById<ConstraintLayout>(cl_offer_price).visibility =
                    View.GONE
                rootView.findViewById<TextView>(tv_distribution_plan_title).visibility =
                    View.GONE
                rootView.findViewById<LinearLayout>(ll_plan_distribution).visibility =
                    View.GONE
                rootView.findViewById<MaterialCardView>(cv_parent_mobile).visibility =
                    View.GONE
                rootView.findViewById<TextView>(tv_benefits_title).visibility =
                    View.GONE
                rootView.findViewById<LinearLayout>(ll_benefits).visibility =
                    View.GONE
                rootView.findViewById<TextView>(tv_unlimited_calls_title).visibility =
                    View.GONE
                rootView.findViewById<TextView>(tv_unlimited_sms_title).visibility =
                    View.GONE
                rootView.findViewById<MaterialCardView>(cv_parent_portability).visibility =
                    View.GONE


                return
            }

            // Restores only the header, offer, price and plan sections hidden by the empty state.
            // The mobile card, portability card, benefits and unlimited titles hidden there are
            // not shown again by this method.
            rootView.findViewById<AppCompatImageView>(iv_product_type).visibility = View.VISIBLE
            rootView.findViewById<TextView>(tv_product_type_name).visibility = View.VISIBLE
            rootView.findViewById<View>(view_header_separator).visibility = View.VISIBLE
            rootView.findViewById<TextView>(tv_offer_title).visibility = View.VISIBLE
            rootView.findViewById<Guideline>(gl_offer_separator).visibility = View.VISIBLE
            rootView.findViewById<ConstraintLayout>(cl_offer_price).visibility = View.VISIBLE
            rootView.findViewById<TextView>(tv_distribution_plan_title).visibility = View.VISIBLE
            rootView.findViewById<LinearLayout>(ll_plan_distribution).visibility = View.VISIBLE

            // Prefers the budget whose id matches selectedBudgetId and otherwise falls back to the
            // first entry. An empty data list makes the fallback index out of range and throws.
            val selectedBudget = budgetData.data.firstOrNull {
                it.id == selectedBudgetId
            }
                ?: budgetData.data[0]
            formatNumberPtBr(selectedBudget.priceFull)
            // Divides the stored full price by 100.0 before formatting with the pt-BR currency
            // format; for example, 9990 becomes 99.9 and is shown as R$ 99,90.
            val formatedPriceDefault =
                NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(
                    selectedBudget.priceFull / 100.0
                )
            val formatedPriceDiscount =
                NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(
                    selectedBudget.price / 100
                )
            // The old price is prefixed with "De" and struck through. Assigning paintFlags
            // replaces every existing flag on that TextView instead of adding one.
            rootView.findViewById<TextView>(tv_old_price).text = "De $formatedPriceDefault"
            // Visibility is reset on every bind because the MOBILE branch hides this view on a
            // recycled holder.
            rootView.findViewById<TextView>(tv_old_price).visibility = View.VISIBLE
            rootView.findViewById<TextView>(tv_old_price).paintFlags =
                Paint.STRIKE_THRU_TEXT_FLAG
            // The discounted price is shown as a monthly amount by appending "/mês".
            rootView.findViewById<TextView>(tv_price).text = "$formatedPriceDiscount /mês"

            rootView.findViewById<TextView>(tv_offer_title).text =
                selectedBudget.name


            // Each category sets its own label and icon and hides the sections it does not use.
            // Views hidden here, other than the old price, are not made visible again by this
            // method, so a recycled holder keeps them hidden.
            when (selectedBudget.category) {
                // Sets the fixed-line label and icon, then hides the benefits block and the
                // unlimited calls and SMS titles. The unlimited-apps views are left in whatever
                // state they already had.
                Budget.Companion.Category.PHONE -> {
                    rootView.findViewById<TextView>(tv_product_type_name).text =
                        "Fixo"
                    rootView.findViewById<AppCompatImageView>(iv_product_type)
                        .setImageResource(br.com.quaroro.netapp.R.drawable.ic_telefone_fixo)

                    rootView.findViewById<TextView>(tv_benefits_title).visibility =
                        View.GONE
                    rootView.findViewById<LinearLayout>(ll_benefits).visibility =
                        View.GONE

                    rootView.findViewById<TextView>(tv_unlimited_sms_title).visibility =
                        View.GONE
                    rootView.findViewById<TextView>(tv_unlimited_calls_title).visibility =
                        View.GONE
                }

                // The only branch that hides the struck-through old price. It sets no label or
                // icon, so the header keeps the layout's content or whatever an earlier bind left.
                // The benefits title and list are hidden twice with the same result.
                Budget.Companion.Category.MOBILE -> {
                    rootView.findViewById<TextView>(tv_old_price).visibility = View.GONE
                    rootView.findViewById<LinearLayout>(ll_benefits).visibility =
                        View.GONE
                    rootView.findViewById<TextView>(tv_benefits_title).visibility =
                        View.GONE


                    rootView.findViewById<TextView>(tv_benefits_title).visibility =
                        View.GONE
                    rootView.findViewById<LinearLayout>(ll_benefits).visibility =
                        View.GONE


                    rootView.findViewById<LinearLayout>(ll_unlimited_apps).visibility =
                        View.GONE
                    rootView.findViewById<TextView>(tv_unlimited_sms_title).visibility =
                        View.GONE
                    rootView.findViewById<TextView>(tv_unlimited_calls_title).visibility =
                        View.GONE
                    rootView.findViewById<TextView>(tv_unlimited_apps_title).visibility =
                        View.GONE


                    // Only resources that have an icon are listed
                    val apps = selectedBudget.resources
                        .filter { it.getIconResId() != 0 }
                    // Attaches a horizontal list of the filtered resources, creating a new
                    // ResourceAdapter on each bind.
                    rootView.findViewById<RecyclerView>(rv_apps)
                        .setupList(
                            adapter = ResourceAdapter(apps),
                            layoutManager = LinearLayoutManager(
                                rootView.context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                        )


                }

                // Same visibility changes as the PHONE branch, with the broadband label and
                // internet icon instead.
                Budget.Companion.Category.INTERNET -> {

                    rootView.findViewById<TextView>(tv_product_type_name).text =
                        "Banda Larga"
                    rootView.findViewById<AppCompatImageView>(iv_product_type)
                        .setImageResource(br.com.quaroro.netapp.R.drawable.ic_internet)

                    rootView.findViewById<TextView>(tv_benefits_title).visibility =
                        View.GONE
                    rootView.findViewById<LinearLayout>(ll_benefits).visibility =
                        View.GONE

                    rootView.findViewById<TextView>(tv_unlimited_sms_title).visibility =
                        View.GONE
                    rootView.findViewById<TextView>(tv_unlimited_calls_title).visibility =
                        View.GONE
                }

                // Sets texts for the benefits and unlimited-apps titles but hides both views.
                // Those texts appear only if something else makes the views visible again.
                Budget.Companion.Category.TV -> {
                    rootView.findViewById<AppCompatImageView>(iv_product_type)
                        .setImageResource(br.com.quaroro.netapp.R.drawable.ic_tv)

                    rootView.findViewById<TextView>(tv_product_type_name).text =
                        "Tv"

                    rootView.findViewById<TextView>(tv_benefits_title).text =
                        "Principais canais"
                    rootView.findViewById<TextView>(tv_benefits_title).visibility =
                        View.GONE

                    rootView.findViewById<LinearLayout>(ll_unlimited_apps).visibility =
                        View.GONE
                    rootView.findViewById<TextView>(tv_unlimited_apps_title).visibility =
                        View.GONE
                    rootView.findViewById<TextView>(tv_unlimited_apps_title).text =
                        "Quantidade de canais"

                    rootView.findViewById<TextView>(tv_unlimited_sms_title).visibility =
                        View.GONE
                    rootView.findViewById<TextView>(tv_unlimited_calls_title).visibility =
                        View.GONE
                }

                else -> {
                }
            }
        }
    }

    companion object
}
