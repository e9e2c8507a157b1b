/*
 * Pairs each action type code with a lowercase slug, and resolveValue turns a code into its slug.
 */
package app.domain

enum class ActionType(val type: String, val value: String) {
    VOUCHER(type = "VOUCHER", value = "voucher"),
    DECODER_ACTIVATION(type = "DECODER_ACTIVATION", value = "decoder"),
    NAME_LIST(type = "NAME_ON_LIST", value = "nome-na-lista"),
    QRCODE(type = "QRCODE", value = "qrcode"),
    MOBILE_SERVICE(type = "MOBILE_SERVICE", value = "servicos-moveis"),
    AUCTION(type = "AUCTION", value = "leilao"),
    ;

    companion object {
        fun resolveValue(type: String): String {
            var actionValue = type
            // Matching uses the type field, not the constant name, so "NAME_ON_LIST" gives
            // "nome-na-lista" while "NAME_LIST" comes back unchanged, as any unmatched text does.
            values().forEach { actionType ->
                if (actionType.type == type) {
                    actionValue = actionType.value
                }
            }
            return actionValue
        }
    }
}
