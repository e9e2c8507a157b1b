/*
 * Reads and writes the protocol number, title and styled text held by an in-memory service, so a
 * value set through one caller is seen by any other caller that shares the same service instance.
 * The setters accept only non-null values, while the getters return whatever the service holds.
 */
package app.usecase

import android.text.SpannableStringBuilder
import br.com.quaroro.netapp.data.persistence.runtime.ProtocolInformationInMemoryService

open class ProtocolInformationUseCase(val protocolInMemoryService: ProtocolInformationInMemoryService) :
    KoinScopedBase() {

    open fun getProtocolNumber() = protocolInMemoryService.protocolNumber

    open fun setProtocolNumber(protocolNumber: String) {
        protocolInMemoryService.protocolNumber = protocolNumber
    }

    open fun getProtocolTitle() = protocolInMemoryService.protocolTitle

    open fun setProtocolTitle(title: String) {
        protocolInMemoryService.protocolTitle = title
    }

    open fun getProtocolText() = protocolInMemoryService.protocolText

    open fun setProtocolText(text: SpannableStringBuilder) {
        protocolInMemoryService.protocolText = text
    }
}
