package app.presenter2

import app.clock.OperationType

/**
 * What the "my technician" web screen asks of its presenter (app.presenter.HomePresenter).
 */
interface MyTechnicianPresenter : ActivityView {
    fun initialize(event: Long?, operationType: OperationType?, notificationId: String?)
    fun startLoading()
    fun handleUrl(url: String): Boolean
    fun cancelVisit(protocol: String?)
}
