/*
 * Maps flow tag strings to constants, where fromValue returns the constant whose value equals the
 * given string and treats anything else as INCONCLUSIVE.
 */
package app.domain

enum class FlowTag(val value: String) {
    INCONCLUSIVE(value = ""),
    VT(value = "VT"),
    AD(value = "AD"),
    ADSIGNAL(value = "AD_SIGNAL"),
    HT(value = "HT"),
    FAKE_DOOR(value = "FK"),
    TV_VAS(value = "TV_VAS"),
    UPDATE_4k(value = "UPDATE_4k"),
    SUPORTE(value = "SUPORTE"),
    WIFI(value = "WIFI"),
    LOCALDEPONTO(value = "LOCALDEPONTO"),
    MUDE_SEU_PLANO(value = "MUDE_SEU_PLANO"),
    ENDERECO(value = "ENDERECO"),
    /**
     * The constant name and its value are spelled differently, and lookups go by value, so
     * "PONTOOPCIONAL" is the string that matches.
     */
    PONTOOPICIONAL(value = "PONTOOPCIONAL"),
    CONTROLEREMOTO(value = "CONTROLEREMOTO"),
    VIDEO_CARD(value = "VIDEOS"),
    VIDEO_ITEM(value = "VIDEO_VIEW"),
    WEB_VIEW(value = "WEB_VIEW"),
    BOOT(value = "BOOT"),
    BOOT_INTERNET(value = "BOOT_INTERNET"),
    BOOT_TV(value = "BOOT_TV"),
    BOOT_PHONE(value = "BOOT_FONE"),
    VT_LIST(value = "VT_LIST"),
    FINISH_OK(value = "FINISH_OK"),
    FINISH_NOT_OK(value = "FINISH_NOT_OK"),
    FINISH(value = "FINISH"),
    WIFIMESH(value = "WIFIMESH"),
    LINK(value = "LINK"),
    TIMELINE_MDU(value = "TIMELINE_MDU"),
    INADIMPLENCE(value = "INADIMPLENCE");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "UPDATE_4k" finds UPDATE_4k but "UPDATE_4K"
         * falls through; null never equals any value and so also yields INCONCLUSIVE.
         */
        fun fromValue(value: String?): FlowTag {
            FlowTag.values().forEach { flowTag ->
                if (flowTag.value == value) {
                    return flowTag
                }
            }
            return INCONCLUSIVE
        }
    }
}
