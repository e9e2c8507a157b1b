/*
 * Slot picker on a base view that shows slots for a required visit and confirms or cancels a slot.
 */
package app.presenter2

import br.com.quaroro.netapp.domain.model.ScheduleDate
import br.com.quaroro.netapp.domain.model.TechnicalVisit

import java.util.ArrayList

interface TechnicalVisitSlotView: BaseView {
    /**
     * slots may be null.
     */
    fun showVisitSlots(visitDetail: TechnicalVisit, slots: ArrayList<ScheduleDate>?)
    /**
     * Listener setup is its own call, separate from showing slots, so callers decide when input is
     * wired.
     */
    fun setupListeners()
    fun showSlotsEmpty()
    fun setSlotsEnabled(enabled: Boolean)
    fun confirmSlot()
    fun cancelSlot()
}
