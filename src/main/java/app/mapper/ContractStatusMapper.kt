/*
 * Turns raw contract status data into a ContractStatus and keeps a fixed list of status names that
 * the containsStatus helper checks against. Missing fields get defaults: a null isInactive becomes
 * false and a null name becomes empty.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.ContractStatusData
import br.com.quaroro.netapp.domain.model.ContractStatus

open class ContractStatusMapper : MapperBase() {
    fun toContractStatus(data: ContractStatusData?): ContractStatus {
        // When the whole status object is null, the result is id 0, inactive, named CANCELADO.
        return data?.let {
            val isInactive = it.isInactive ?: false
            val name = it.name ?: ""
            ContractStatus(it.id, isInactive, name)
        } ?: ContractStatus(0, true, "CANCELADO")
    }

    companion object {
        val statuses: List<String> =
            listOf(
                "CONECTADO",
                "CONECTADO (DESABILITAÇÃO)",
                "CONECTADO (DESC. OPCAO DESPACHADA)",
                "CONECTADO (DESCONEXAO - OPCAO)",
                "CONECTADO (DESCONEXAO PARCIAL)",
                "CONECTADO (DESCONEXAO TOTAL DESPACHADA)",
                "CONECTADO (DESCONEXAO TOTAL)",
                "CONECTADO (MUDANCA DE ENDERECO)",
                "CONECTADO(DESABILITADO PARCIAL)",
                "DESABILITADO BLOQUEIO PARCIAL",
                "DESABILITADO PARCIAL",
                "DESABILITADO PARCIAL(CONECTADO)",
                "MUD. ENDERECO (SEM INST NOVO ENDERECO)",
                "MUDANCA DE ENDERECO",
                "PEND. EM INSTALACAO",
                "PEND. EM LIBERACAO"
            )

        /**
         * The match is exact and case-sensitive against the list above, so a name with different
         * spacing or accents returns false.
         */
        fun containsStatus(status: String): Boolean = statuses.contains(status)
    }
}
