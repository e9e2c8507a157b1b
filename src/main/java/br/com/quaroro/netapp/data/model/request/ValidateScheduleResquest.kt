/*
 * Wraps user data and order data for a schedule validation request.
 */
package br.com.quaroro.netapp.data.model.request

data class ValidateScheduleResquest(
        var userData : ItemuserData,
        var orderData : ItemOrderData
)
