/*
 * Pairs a display label with an optional ScheduleDate and a changeable selection flag.
 */
package br.com.quaroro.netapp.presentation.view.model

import br.com.quaroro.netapp.domain.model.ScheduleDate

class AvailableDateVM(
    val label: String,
    val schedule: ScheduleDate?,
    var selected: Boolean = false
)
