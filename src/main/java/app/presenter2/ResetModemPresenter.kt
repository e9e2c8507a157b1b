package app.presenter2

import app.domain.HelpProductType

/**
 * What the third reset-modem step asks of EquipmentUptimePresenter.
 */
interface ResetModemPresenter : ActivityView {
    fun onViewReady()
    fun onConfirm(type: HelpProductType?)
    fun onSkip()
}
