/*
 * Backs three properties with three keys in the inherited store. Each getter reads its key and
 * each setter puts to it, so the values live in the store rather than in fields. An unset title or
 * number reads as an empty string, and unset text reads as a new empty SpannableStringBuilder.
 */
package br.com.quaroro.netapp.data.persistence.runtime

import android.text.SpannableStringBuilder

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryImplService

class ProtocolInformationInMemoryImplService : InMemoryImplService(), ProtocolInformationInMemoryService {

    override var protocolTitle: String
        get() {
            val key = KEY_PROTOCOL_TITLE
            return if (get(key) == null) "" else get(key) as String
        }
        set(title) {
            val key = KEY_PROTOCOL_TITLE
            put(key, title)
        }

    override var protocolText: SpannableStringBuilder
        get() {
            val key = KEY_PROTOCOL_TEXT
            // While the value is unset, each read creates a fresh builder, so edits made to that
            // builder are lost unless it is passed back through the setter.
            return if (get(key) == null) SpannableStringBuilder() else get(key) as SpannableStringBuilder
        }
        set(text) {
            val key = KEY_PROTOCOL_TEXT
            put(key, text)
        }

    override var protocolNumber: String
        get() {
            val key = KEY_PROTOCOL_NUMBER
            return if (get(key) == null) "" else get(key) as String
        }
        set(number) {
            val key = KEY_PROTOCOL_NUMBER
            put(key, number)
        }

    companion object {

        const val KEY_PROTOCOL_TITLE = "KEY_PROTOCOL_TITLE"
        const val KEY_PROTOCOL_TEXT = "KEY_PROTOCOL_TEXT"
        const val KEY_PROTOCOL_NUMBER = "KEY_PROTOCOL_NUMBER"
    }
}
