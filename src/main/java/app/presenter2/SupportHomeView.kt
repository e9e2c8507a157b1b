/*
 * Declares a technical-visit view: text fields for the visit, start and end markers, a progress
 * Int, empty, retry and refresh states, and confirm, cancel and reschedule actions.
 */
package app.presenter2

import app.clock.OperationType

interface SupportHomeView : BaseView {

    fun showVisitDetails()

    fun hideVisitDetails()
    fun showVisitCancel()
    fun showVisitReschedule()
    fun showVisitStatus(status: String)
    /**
     * Start and end share a shape: the OperationType and the Long may both be null.
     */
    fun showVisitStart(start: OperationType?, message2: Long?)
    fun showVisitProgress(progress: Int)
    fun showVisitEnd(end: OperationType?, message2: Long?)
    fun showVisitEmpty()
    /**
     * The window passes start and end as required Strings, unlike showVisitStart and showVisitEnd.
     */
    fun showVisitWindow(start: String, end: String)
    fun showVisitAddress(address: String)
    fun hideVisit()
    fun confirmVisit()
    fun cancelVisit()
    fun showVisitTitle(title: String)
    fun showVisitNote(note: String)
    fun showVisitTechnician(technician: String)
    fun showVisitRetry()
    fun refreshVisit()
    fun showVisitDate(date: String)
}
