/*
 * Contract for three mutable values: a title, a styled text body and a number.
 */
package br.com.quaroro.netapp.data.persistence.runtime

import android.text.SpannableStringBuilder

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryService

interface ProtocolInformationInMemoryService : InMemoryService {

    var protocolTitle: String
    var protocolText: SpannableStringBuilder
    var protocolNumber: String
}
