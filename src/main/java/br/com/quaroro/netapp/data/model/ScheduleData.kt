/*
 * Pairs an ItemDate payload with an Int status code and a Meta, all reassignable.
 */
package br.com.quaroro.netapp.data.model

data class ScheduleData(var data: ItemDate, var statusCode: Int, var meta: Meta)
