/*
 * Offer type values for Apollo; fromRawValue maps unmatched strings to UNKNOWN__.
 */
package app.consent

import com.apollographql.apollo3.api.EnumType


enum class OfferType(val rawValue: String) {
    AUCTION("AUCTION"),
    CREDIT_POINTS("CREDIT_POINTS"),
    CSM("CSM"),
    LINK_REDIR("LINK_REDIR"),
    NET_CONTRACT("NET_CONTRACT"),
    REDEEM("REDEEM"),
    SURVEY("SURVEY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema type name differs from the Kotlin class name.
         */
        val type = EnumType("OfferTypeDescription")

        /**
         * Exact string match: "SURVEY" gives SURVEY, "survey" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): OfferType {
            return values().firstOrNull { x -> x.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
