package app.consent

import i8.m_2

enum class OfferStatus(val rawValue: String) {
    EXCESSED_REDEEM_LIMIT("EXCESSED_REDEEM_LIMIT"),
    NOT_ELEGIBLE_CUSTOMER("NOT_ELEGIBLE_CUSTOMER"),
    OK("OK"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = m_2("OfferStatus")

        /**
         * Unlisted or differently cased values map to UNKNOWN__, so this never throws.
         */
        fun fromRawValue(rawValue: String): OfferStatus {
            return values().firstOrNull { x -> x.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
