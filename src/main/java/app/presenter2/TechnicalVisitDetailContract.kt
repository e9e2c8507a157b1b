/*
 * Extends ActivityView with calls that each take a TechnicalVisit: loading it with a nullable
 * OperationType, loading status, confirming or starting a follow, cancelling, and scheduling.
 */
package app.presenter2

import app.clock.OperationType
import br.com.quaroro.netapp.domain.model.TechnicalVisit

/**
 * What the technical visit detail screen asks of TechnicalVisitDetailPresenter.
 */
interface TechnicalVisitDetailContract : ActivityView {
    fun loadVisit(technicalVisit: TechnicalVisit, operationType: OperationType?)
    fun loadStatus(technicalVisit: TechnicalVisit)
    fun confirmFollow(technicalVisit: TechnicalVisit)
    fun followVisit(technicalVisit: TechnicalVisit)
    fun cancelVisit(technicalVisit: TechnicalVisit)
    /**
     * Scheduling adds a Long code ahead of the visit and the nullable OperationType.
     */
    fun startSchedule(code: Long, techVisit: TechnicalVisit, operationType: OperationType?)
}
