/*
 * Maps the status strings a promotional item carries to what the screen shows for it. Each
 * constant holds the exact incoming string in value, and from finds a constant by that string. A
 * found constant then supplies its message text, an optional icon and a text color, all read from
 * Android resources through the given Context. Only some messages use creditLimitDate, and OK
 * reads it as a point cost together with idCategory.
 */
package br.com.quaroro.netapp.data.model

import android.content.Context
import br.com.quaroro.netapp.R

/*Enum com os possiveis status de um item promocional*/
enum class PromotionStatus(val value: String) {
    /**
     * The value strings are what from matches against, character by character, so they must stay
     * equal to the incoming status text even where they differ from the constant name, as here.
     */
    INSUFFICIENT_BALANCE("INSUFICIENT_BALANCE") {
        override fun getMessage(context: Context, creditLimitDate: String?, idCategory: Int?): String {
            // Fills the string's placeholder with creditLimitDate; GRACE_PERIOD, AUCTION_PENDING
            // and OK's point cost do the same, while the other messages take no argument.
            return context.getString(R.string.category_promotion_state_insufficient_balance, creditLimitDate)
        }

        // The five blocking states (insufficient balance, not eligible, exceeded limit, expired,
        // sold out) all show the locker icon.
        override fun getIconId(): Int? {
            return R.drawable.ic_locker
        }

        override fun getTextColorId(): Int {
            return R.color.color_neutral_dark
        }
    },
    NOT_ELIGIBLE_CUSTOMER("NOT_ELEGIBLE_CUSTOMER") {
        override fun getMessage(context: Context, creditLimitDate: String?, idCategory: Int?): String {
            return context.getString(R.string.category_promotion_state_not_eligible_costumer)
        }

        override fun getIconId(): Int? {
            return R.drawable.ic_locker
        }

        override fun getTextColorId(): Int {
            return R.color.color_neutral_dark
        }
    },
    EXCEEDED_REDEEM_LIMIT("EXCESSED_REDEEM_LIMIT") {
        override fun getMessage(context: Context, creditLimitDate: String?, idCategory: Int?): String {
            return context.getString(R.string.category_promotion_state_exceeded_limit)
        }

        override fun getIconId(): Int? {
            return R.drawable.ic_locker
        }

        override fun getTextColorId(): Int {
            return R.color.color_neutral_dark
        }
    },
    EXPIRED("EXPIRED") {
        override fun getMessage(context: Context, creditLimitDate: String?, idCategory: Int?): String {
            return context.getString(R.string.category_promotion_state_expired)
        }

        override fun getIconId(): Int? {
            return R.drawable.ic_locker
        }

        override fun getTextColorId(): Int {
            return R.color.color_neutral_dark
        }
    },
    SOLD_OUT("SOLD_OUT") {
        override fun getMessage(context: Context, creditLimitDate: String?, idCategory: Int?): String {
            return context.getString(R.string.category_promotion_state_sold_out)
        }

        override fun getIconId(): Int? {
            return R.drawable.ic_locker
        }

        override fun getTextColorId(): Int {
            return R.color.color_neutral_dark
        }
    },
    PENDING("PENDING") {
        override fun getMessage(context: Context, creditLimitDate: String?, idCategory: Int?): String {
            return context.getString(R.string.category_promotion_state_pending)
        }

        // PENDING and GRACE_PERIOD share this clock icon, while AUCTION_PENDING uses a different
        // clock drawable.
        override fun getIconId(): Int? {
            return R.drawable.ic_clock_color_neutral_darkest
        }

        override fun getTextColorId(): Int {
            return R.color.color_neutral_dark
        }
    },
    GRACE_PERIOD("GRACE_PERIOD") {
        override fun getMessage(context: Context, creditLimitDate: String?, idCategory: Int?): String {
            return context.getString(R.string.category_promotion_state_grace_period, creditLimitDate)
        }

        override fun getIconId(): Int? {
            return R.drawable.ic_clock_color_neutral_darkest
        }

        override fun getTextColorId(): Int {
            return R.color.color_neutral_dark
        }
    },
    AUCTION_CHECKING("AUCTION_CHECKING") {
        override fun getMessage(context: Context, creditLimitDate: String?, idCategory: Int?): String {
            return context.getString(R.string.category_promotion_state_auction_checking)
        }

        // No icon here, as for AUCTION_FINISHED and OK, so callers must handle a null id.
        override fun getIconId(): Int? {
            return null
        }

        override fun getTextColorId(): Int {
            return R.color.color_neutral_dark
        }
    },
    AUCTION_PENDING("AUCTION_PENDING") {
        override fun getMessage(context: Context, creditLimitDate: String?, idCategory: Int?): String {
            return context.getString(R.string.category_promotion_state_auction_pending, creditLimitDate)
        }

        override fun getIconId(): Int? {
            return R.drawable.ic_clock_support_darkest
        }

        override fun getTextColorId(): Int {
            return R.color.color_neutral_dark
        }
    },
    AUCTION_FINISHED("AUCTION_FINISHED") {
        override fun getMessage(context: Context, creditLimitDate: String?, idCategory: Int?): String {
            return context.getString(R.string.category_promotion_state_auction_finished)
        }

        override fun getIconId(): Int? {
            return null
        }

        override fun getTextColorId(): Int {
            return R.color.color_neutral_dark
        }
    },
    OK("OK") {
        override fun getMessage(context: Context, creditLimitDate: String?, idCategory: Int?): String {
            // Here creditLimitDate carries a points value. For example, idCategory 11 with "0"
            // gives redeem_my_gift, idCategory 4 or null with "0" gives redeem_free, and any
            // category with "150" gives points_cost formatted with "150". The match is exact, so
            // "00" or a null value falls to the points branch.
            return when {
                ((idCategory == ELEVEN_NUMBER_ID_CATEGORY) && creditLimitDate == ZERO_NUMBER_POINTS_PROMOTION) ->
                    context.getString(R.string.redeem_my_gift)
                (idCategory != ELEVEN_NUMBER_ID_CATEGORY) && creditLimitDate == ZERO_NUMBER_POINTS_PROMOTION -> context.getString(R.string.redeem_free)
                else -> context.getString(R.string.points_cost, creditLimitDate)
            }
        }

        override fun getIconId(): Int? {
            return null
        }

        // Like every other constant, OK returns the neutral dark color, so the text color does not
        // change with the status.
        override fun getTextColorId(): Int {
            return R.color.color_neutral_dark
        }
    };

    /**
     * The defaults let callers omit both arguments, and overrides inherit them, so a message with
     * a placeholder then receives null as its argument.
     */
    abstract fun getMessage(context: Context, creditLimitDate: String? = null, idCategory: Int? = null): String

    /**
     * A null result means the status shows no icon.
     */
    abstract fun getIconId(): Int?

    abstract fun getTextColorId(): Int

    companion object {
        /**
         * Both constants serve only OK's choice of message; the zero is a string because
         * creditLimitDate is one.
         */
        private const val ELEVEN_NUMBER_ID_CATEGORY = 11
        private const val ZERO_NUMBER_POINTS_PROMOTION = "0"

        /**
         * Scans every constant in a case-sensitive comparison of value. It returns null for null
         * input or any unmatched text, so callers must handle an unknown status. No two values are
         * equal, so the first match is the only one.
         */
        fun from(status: String?): PromotionStatus? {
            for (promotionStatus in PromotionStatus.values()) {
                if (promotionStatus.value == status) return promotionStatus
            }

            return null
        }
    }
}
