/*
 * Keeps one boolean flag in the inherited store and reports it as a three-way string: "empty" when
 * it is unset, the SEND_NOTIFICATION value when it is true, and "dont_send" when it is false.
 */
package br.com.quaroro.netapp.data.persistence.runtime

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryImplService

class ContractNotificationInMemoryImplService : InMemoryImplService(), ContractNotificationInMemoryService {

    override fun setSendNotification(value: Boolean) =
        put(SEND_NOTIFICATION, value)

    override fun getSendNotification(): String {
        val notification = get(SEND_NOTIFICATION)
        // The null check runs first, so the Boolean cast only ever sees a stored value.
        return if(notification == null) "empty" else {
            if(notification as Boolean) SEND_NOTIFICATION else "dont_send" }
    }


    companion object {
        const val CAN_SEND_NOTIFICAION = "send_notification"
        const val SEND_NOTIFICATION = "send_notification"
        const val DONT_SEND = "dont_send"
        const val EMPTY = "empty"
    }
}
