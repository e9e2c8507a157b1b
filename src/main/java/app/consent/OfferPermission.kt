/*
 * Offer permission values for Apollo, with unmatched raw strings decoded as UNKNOWN__.
 */
package app.consent

import com.apollographql.apollo3.api.EnumType


enum class OfferPermission(val rawValue: String) {
    NO_PERMISSION("NO_PERMISSION"),
    REDEEM("REDEEM"),
    VISUALIZATION("VISUALIZATION"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("OfferPermissionSegment")

        /**
         * A case-sensitive linear scan, so "REDEEM" gives REDEEM while "redeem" or null-like text
         * gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): OfferPermission {
            return values().firstOrNull { x -> x.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
