/*
 * Renders promotions as rows that show a name, a status line with an icon and an optional
 * discount, and reports taps through onProductClick. Each bind runs a fixed sequence: the name and
 * click listener first, then a level check that, when the user's level is below the promotion's,
 * shows a lock message and stops. Otherwise the status icon, the status text and the discount
 * follow. The status text is built from the promotion's status together with the balance and
 * redeem limit passed to the adapter.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.util2.DateHelper
import app.util2.formatNumberPtBr
import app.util2.formatTimestampBrazil
import app.util2.makeVisible
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.PromotionItem
import br.com.quaroro.netapp.data.model.PromotionStatus
import br.com.quaroro.netapp.data.model.PromotionType

class PromotionDetailAdapter(
    private val redeemLimit: Int,
    private val promotions: List<PromotionItem>,
    private val pointsBalance: Int,
    private val userLevel: Int,
    private val onProductClick: (promotion: PromotionItem) -> Unit
) : RecyclerView.Adapter<PromotionDetailAdapter.PromotionDetailViewHolder>() {
    inner class PromotionDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The layout's colour for the status description, given back to a row with no status.
        private val statusColors = view.findViewById<TextView>(ViewIds.item_promotion_detail_status_description).textColors

        fun bind(promotion: PromotionItem) {
            bindName(promotion)
            setClickListener(promotion)

            // A promotion locked by level shows only the lock message
            if (applyLevelRestriction(promotion)) return

            bindStatusIcon(promotion)
            bindStatus(promotion)
            // This call must stay after bindStatus, because when a discount is shown it replaces
            // the status description text set there.
            bindDiscount(promotion)
        }

        private fun applyLevelRestriction(promotion: PromotionItem): Boolean {
            // A value of -1 on either side means no level applies. Example: userLevel 2 and
            // promotion level 3 lock the row, while a userLevel of -1 never locks it.
            val hasPromotionLevel = userLevel != -1 && promotion.level != -1
            val levelNotSufficient = userLevel < promotion.level
            if (hasPromotionLevel && levelNotSufficient) {
                itemView.findViewById<TextView>(ViewIds.item_promotion_detail_status_description)
                    .text = itemView.context.getString(
                    R.string.redeem_blocked_by_level,
                    promotion.category)

                itemView.findViewById<AppCompatImageView>(ViewIds.item_promotion_detail_status_icon).run {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.ic_locker)
                }
                // The discount block is hidden here because bindDiscount is skipped on this path.
                itemView.findViewById<LinearLayout>(ViewIds.ll_discount_parent).visibility = View.GONE
                return true
            }
            return false
        }

        private fun setClickListener(promotion: PromotionItem) {
           // The listener is replaced on every bind, so a reused row reports its current
           // promotion.
           itemView.setOnClickListener { onProductClick(promotion) }
        }

        private fun bindName(promoItem: PromotionItem) {
            itemView.findViewById<TextView>(ViewIds.item_promotion_detail_name).text =
                promoItem.decoderName ?: promoItem.title
        }

        private fun bindStatus(promoItem: PromotionItem) {
            itemView.findViewById<TextView>(ViewIds.item_promotion_detail_status_description).run {
                // With no status, the description is cleared and takes the layout's colour, as on a
                // new row: a reused row would still show the previous promotion's status.
                val status = promoItem.status ?: run { text = ""; setTextColor(statusColors); return }
                // Numbers use "." as the thousands separator
                text = when (status) {
                    PromotionStatus.OK -> {
                        // Example: 1500000 points become "1,500,000" when the default locale
                        // groups with commas, then "1.500.000". The redeem limit is passed as a
                        // second message argument.
                        status.getMessage(itemView.context, "%,d".format(promoItem.points).replace(",", "."),
                            redeemLimit)
                    }
                    PromotionStatus.NOT_ELIGIBLE_CUSTOMER, PromotionStatus.EXCEEDED_REDEEM_LIMIT,
                    PromotionStatus.EXPIRED, PromotionStatus.SOLD_OUT, PromotionStatus.PENDING,
                    PromotionStatus.AUCTION_CHECKING, PromotionStatus.AUCTION_FINISHED ->
                        status.getMessage(itemView.context)
                    // The start time is formatted by formatTimestampBrazil and suffixed with "h".
                    PromotionStatus.AUCTION_PENDING -> status.getMessage(itemView.context,
                        "${promoItem.startDateTime?.formatTimestampBrazil()}h")
                    // ULTRA_RESCUE shows the auction's missing points. Other types show the gap
                    // between price and balance, e.g. 5000 points against a balance of 3200 gives
                    // "1.800".
                    PromotionStatus.INSUFFICIENT_BALANCE -> {
                        if (promoItem.type == PromotionType.ULTRA_RESCUE) {
                            status.getMessage(itemView.context,
                                "%,d".format(promoItem.auctionMissingPoints).replace(",", "."))
                        } else {
                            status.getMessage(itemView.context,
                                "%,d".format(promoItem.points - pointsBalance).replace(",", "."))
                        }
                    }
                    PromotionStatus.GRACE_PERIOD -> {
                        // The grace period is truncated to whole days. A null result from
                        // formatGraceDate makes the when yield null, and the row shows empty text.
                        val formattedDate = formatGraceDate(promoItem.dateDaysGracePeriod.toInt())
                        formattedDate?.let { status.getMessage(itemView.context, it) }
                    }
                    else -> ""
                }
                // The colour comes from the status itself, including statuses that fall to the
                // empty else branch.
                setTextColor(ContextCompat.getColor(itemView.context, status.getTextColorId()))
            }
        }

        private fun bindStatusIcon(promoItem: PromotionItem) {
            // The icon is hidden first, so a row whose status is null or has no icon id shows
            // none.
            itemView.findViewById<AppCompatImageView>(ViewIds.item_promotion_detail_status_icon).visibility = View.GONE
            promoItem.status?.getIconId()?.also {
                itemView.findViewById<AppCompatImageView>(ViewIds.item_promotion_detail_status_icon).run {
                    visibility = View.VISIBLE
                    setImageResource(it)
                }
            }
        }

        private fun bindDiscount(promoItem: PromotionItem) {
            if (promoItem.showDiscount) {
                itemView.findViewById<TextView>(ViewIds.item_text_percent_off).text =
                    itemView.context.getString(R.string.percent_off_bracketed,
                        promoItem.discountPercent)

                // The status text is replaced with the discounted price and the price without
                // discount, both formatted by formatNumberPtBr.
                itemView.findViewById<TextView>(ViewIds.item_promotion_detail_status_description).text =
                    itemView.context.getString(
                        R.string.rescue_by,
                        formatNumberPtBr(promoItem.points),
                        formatNumberPtBr(promoItem.pointsWithoutDiscount))

                itemView.findViewById<LinearLayout>(ViewIds.ll_discount_parent).makeVisible()
            } else {
                // The block is hidden explicitly, so a reused row does not keep a previous
                // discount.
                itemView.findViewById<LinearLayout>(ViewIds.ll_discount_parent).visibility = View.GONE
            }
        }
    }

    /**
     * Gets the date a number of days ahead from DateHelper.dateAfterDays and rewrites it from the
     * from pattern to the to pattern. Any exception yields null, which bindStatus turns into an
     * empty status line.
     */
    internal fun formatGraceDate(
        days: Int = 0, from: String = "yyyy-mm-dd",
        to: String = "dd/mm/yyyy"
    ): String? {
        return try {
            DateHelper.reformatDate(DateHelper.dateAfterDays(days), from, to)
        } catch (e: Exception) {
            null
        }
    }

    override fun onBindViewHolder(holder: PromotionDetailViewHolder, position: Int) {
        holder.bind(promotions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionDetailViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_promotion_detail, parent, false)
        return PromotionDetailViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return promotions.size
    }
}
