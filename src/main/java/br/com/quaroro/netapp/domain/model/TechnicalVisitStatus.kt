package br.com.quaroro.netapp.domain.model

/**
 * Serialization and ordinal use depend on these names and their order.
 */
enum class TechnicalVisitStatus {

    /**
     * Visita técnica aberta porém não agendada.
     */
    PENDING_SCHEDULE,

    /**
     * Visita técnica aberta e agendada.
     */
    SCHEDULED,

    /**
     * Visita técnica aberta porém em análise.
     */
    UNDER_ANALYSIS
}
