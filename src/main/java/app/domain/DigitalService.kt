/*
 * Ties each digital service constant to the exact uppercase name string stored in value, and
 * defines no lookup from a string back to a constant.
 */
package app.domain

enum class DigitalService(val value: String) {
    SKEELO(value = "SKEELO"),
    SKEELO_RENT(value = "SKEELO RET RENT"),
    BUSUU(value = "BUSUU"),
    BUSUU_RENT(value = "BUSUU RET RENT"),
    NETFLIX(value = "NETFLIX PADRAO"),
    ANTI_VIRUS_RENT(value = "ANTI VIRUS PROT DIG 1 DEV CB PF RET RENT"),
    ANTI_VIRUS_PF(value = "ANTI VIRUS PROT DIG 1 DEVICE CB - PF"),
    CNA(value = "CNA"),
    CNA_RENT(value = "CNA LIBRARY RET RENT"),
    CNA_LIBRARY(value = "CNA LIBRARY")
}
