/*
 * Lists Wi-Fi band choices, each with a text tag; both separate choices share one tag.
 */
package app.support

enum class WifiBand(val text: String?) {
    BAND_REDE_UNICA("rede-unica"),
    BAND_2_4("rede-2.4"),
    BAND_5("rede-5"),
    BAND_SEPARATE_2("separar-rede-unificada"),
    BAND_SEPARATE_5("separar-rede-unificada"),
    BAND_UNIFY("unificar-rede-unificada")
}
