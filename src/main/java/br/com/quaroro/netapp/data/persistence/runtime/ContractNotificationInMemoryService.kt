/*
 * Contract for a notification flag that is written as a Boolean but read back as a string.
 */
package br.com.quaroro.netapp.data.persistence.runtime

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryService

interface ContractNotificationInMemoryService : InMemoryService {

    fun setSendNotification(code: Boolean)

    fun getSendNotification(): String

}
