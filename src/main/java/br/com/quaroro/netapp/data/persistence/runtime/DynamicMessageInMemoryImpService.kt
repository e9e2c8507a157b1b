/*
 * Stores each message under its own key, made by appending the caller's id to the DYNAMIC_MESSAGE
 * prefix. For example, id "7" maps to "dynamic_message_7", so different ids land on different
 * keys.
 */
package br.com.quaroro.netapp.data.persistence.runtime

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryImplService
import br.com.quaroro.netapp.domain.model.DynamicMessage

class DynamicMessageInMemoryImpService : InMemoryImplService(), DynamicMessageInMemoryService {


    override fun saveMessage(id: String, dynamicMessage: DynamicMessage) {
        put(DYNAMIC_MESSAGE + id, dynamicMessage)
    }

    override fun getMessage(id: String): DynamicMessage? {
        // Returns null for an id that has nothing stored, instead of casting a missing value.
        return if (get(DYNAMIC_MESSAGE + id) != null) {
            get(DYNAMIC_MESSAGE + id) as DynamicMessage
        } else null
    }

    override fun removeMessage(id: String) {
        remove(DYNAMIC_MESSAGE+id)
    }

    companion object {
        const val DYNAMIC_MESSAGE = "dynamic_message_"
    }

}
