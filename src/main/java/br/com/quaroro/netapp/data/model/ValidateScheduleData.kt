/*
 * Mutable result holding a message, a schedule-required flag and a status code.
 */
package br.com.quaroro.netapp.data.model

data class ValidateScheduleData(var message: String, var scheduleRequired: Boolean, var statusCode: Int)
