/*
 * One date window: start and end kept as text, emergency flag, available minutes and period type.
 */
package br.com.quaroro.netapp.data.model

data class ItemDates (var description: String,
                      var emergency: Boolean,
                      var startDate: String,
                      var endDate: String,
                      var minutesAvailable: Int,
                      var periodTypeId: Int)
