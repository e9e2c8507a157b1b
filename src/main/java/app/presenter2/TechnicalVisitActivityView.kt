/*
 * Technical visit screen on a base view that shows a duration from an hour and OperationType that
 * may both be null, and a summary from a required visit with an operation type that may be null,
 * plus reminder, done, empty, error and loading states.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.TechnicalVisit

import app.clock.OperationType

interface TechnicalVisitActivityView: BaseView {
    fun showVisitDuration(hour: Long?, duration: OperationType?)
    fun showVisitSummary(technicalVisitDetail: TechnicalVisit, operationType: OperationType?)
    fun showVisitReminder()
    fun showVisitDone()
    fun hideVisit()
    fun showVisitEmpty()
    fun clearVisit()
    fun showVisitError()
    fun hideVisitLoading()
    fun showVisitLoading()
}
