/*
 * Offer status values for Apollo, decoding unrecognized raw strings to UNKNOWN__ instead of
 * throwing.
 */
package app.consent

import com.apollographql.apollo3.api.EnumType


enum class OfferStatus(val rawValue: String) {
    EXCESSED_REDEEM_LIMIT("EXCESSED_REDEEM_LIMIT"),
    NOT_ELEGIBLE_CUSTOMER("NOT_ELEGIBLE_CUSTOMER"),
    OK("OK"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("OfferStatus")

        /**
         * Scans constants in declaration order; "OK" gives OK, an empty string gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): OfferStatus {
            return values().firstOrNull { x -> x.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
