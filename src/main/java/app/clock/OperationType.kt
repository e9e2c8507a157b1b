/*
 * Maps each operation type to the string it is matched by, either a short operation key or a full
 * deep-link URI, and looks a type up by that string. findByOperation returns null when no value
 * matches.
 */
package app.clock

enum class OperationType(val operation: String) {
    CREATED("created"),
    DISPLACEMENT("displacement"),
    HISTORIC("historic"),
    IMMEDIATE("immediate"),
    TECHNICAL_CHANGE("technical-change"),
    TECHNICAL_CHAT("technical-chat"),
    TECHNICAL_DIAL_URA("technical-dialura"),
    TECHNICAL_FEEDBACK("technical-feedback"),
    VISIT_ATTENDING("visit-attending"),
    LIST_TECHNICAL_VISIT("list-technical-visit"),
    NEED_HELP("need-help"),
    OUTAGE("outage"),
    TECHNICAL_CANCEL("technical-cancel"),
    TECHNICAL_RESCHEDULING("technical-rescheduling"),
    TECHNICAL_VISIT("technical-visit"),
    VISIT_WAITING_SCHEDULING("visit-waiting-scheduling"),
    /**
     * Several values from here are complete URIs with scheme and path rather than bare keys, so a
     * lookup must pass the whole URI to match them.
     */
    CLARO_CLUB_REDEEM_POINTS("exampleapp://home-app/redeempoints"),
    CLARO_CLUB_REGISTRATION("exampleapp://home-app/registrationexampleclube"),
    CHANGE_EMAIL("exampleapp://example-app/suporte/alterar-email"),
    CONFIG_WIFI("exampleapp://support?operation=config-wifi"),
    GO_TO_MY_SIGNATURE("exampleapp://home-app/my-subscriptions"),
    MY_SIGNATURE_TWO_FACTOR_CALLBACK("exampleapp://my-subscriptions/token2fa"),
    REMOTE_CONTROL("remote-control"),
    ADDITIONAL_POINT("additional-point"),
    GO_TO_CHIP_ACTIVATION_FIVE_G("exampleapp://home-app/chip-activation-5g");

    companion object {
        fun findByOperation(operationName: String): OperationType? {
            // Linear scan in declaration order. The match is exact and case-sensitive, and the
            // first equal value wins.
            values().forEach {
                if (it.operation == operationName) {
                    return it
                }
            }
            return null
        }
    }
}
