/*
 * Offer redemption kinds for Apollo; raw strings with no matching constant become UNKNOWN__.
 */
package app.consent

import com.apollographql.apollo3.api.EnumType


enum class OfferRedemptionType(val rawValue: String) {
    NET_NOW("NET_NOW"),
    NOT_SPECIFIED("NOT_SPECIFIED"),
    SMILES("SMILES"),
    STOCK_REDEEM("STOCK_REDEEM"),
    VOUCHER("VOUCHER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema type name differs from the Kotlin class name.
         */
        val type = EnumType("OfferRedemptionTypeDescription")

        /**
         * Exact match only: "VOUCHER" gives VOUCHER, "Voucher" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): OfferRedemptionType {
            return values().firstOrNull { x -> x.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
