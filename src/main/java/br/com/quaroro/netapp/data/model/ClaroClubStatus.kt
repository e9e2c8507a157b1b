/*
 * Club status values, each carrying its raw status string in statusName.
 */
package br.com.quaroro.netapp.data.model

enum class ClaroClubStatus(val statusName: String) {
    ELIGIBLE_REGISTRATION("ELEGIVEL_INSCRICAO"),
    VOLUNTARY_CANCELLATION("CANCELAMENTO_VOLUNTARIO"),
    ACTIVE("ATIVO"),
    REGISTRATION_REJECTED("CADASTRO_REJEITADO"),
}
