/*
 * Contract for storing messages by id, with a nullable read for ids that were never saved or have
 * been removed.
 */
package br.com.quaroro.netapp.data.persistence.runtime

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryService
import br.com.quaroro.netapp.domain.model.DynamicMessage

interface DynamicMessageInMemoryService : InMemoryService {

    fun saveMessage(id: String, dynamicMessage: DynamicMessage)

    fun getMessage(id: String): DynamicMessage?

    fun removeMessage(id: String)
}
