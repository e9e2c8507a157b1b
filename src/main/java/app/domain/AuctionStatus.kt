/*
 * Pairs each auction status code with a display slug, and resolveDisplayValue turns a status
 * received as text into that slug, otherwise returning the text as given.
 */
package app.domain

enum class AuctionStatus(val status: String, val value: String) {
    AUCTION_CHECKING(status = "AUCTION_CHECKING", value = "em-apuracao"),
    AUCTION_FINISHED(status = "AUCTION_FINISHED", value = "confira-o-vencedor"),
    EXCEEDED_REDEEM_LIMIT(status = "EXCEEDED_REDEEM_LIMIT", value = "limite-excedido"),
    EXPIRED(status = "EXPIRED", value = "oferta-expirada"),
    GRACE_PERIOD(status = "GRACE_PERIOD", value = "proximo-resgate"),
    INSUFICIENT_BALANCE(status = "INSUFICIENT_BALANCE", value = "faltam-pontos"),
    NOT_ELEGIBLE_CUSTOMER(status = "NOT_ELEGIBLE_CUSTOMER", value = "nao-disponivel"),
    OK(status = "OK", value = "resgatar-pontos"),
    PENDING(status = "PENDING", value = "em-breve"),
    SOLD_OUT(status = "SOLD_OUT", value = "esgotado"),
    ;

    companion object {
        fun resolveDisplayValue(status: String): String {
            var displayValue = status
            // The comparison is exact and case-sensitive on the status field, so "SOLD_OUT" gives
            // "esgotado" while "sold_out" or an unknown code is returned unchanged; every entry is
            // visited even after a match.
            values().forEach {
                if (it.status == status) {
                    displayValue = it.value
                }
            }
            return displayValue
        }
    }
}
