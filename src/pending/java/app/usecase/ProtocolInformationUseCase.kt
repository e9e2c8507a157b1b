package app.usecase

import android.text.SpannableStringBuilder
import br.com.quaroro.netapp.data.persistence.runtime.ProtocolInformationInMemoryService

/**
 * Getters return what the service holds, and setters overwrite it. Nothing is cached in this
 * class.
 */
internal open class ProtocolInformationUseCase(val protocolInMemoryService: ProtocolInformationInMemoryService) :
    KoinScopedBase() {

    open fun getProtocolNumber() = protocolInMemoryService.getProtocolNumber()

    open fun setProtocolNumber(protocolNumber: String) {
        protocolInMemoryService.setProtocolNumber(protocolNumber)
    }

    open fun getProtocolTitle() = protocolInMemoryService.getProtocolTitle()

    open fun setProtocolTitle(title: String) {
        protocolInMemoryService.setProtocolTitle(title)
    }

    open fun getProtocolText() = protocolInMemoryService.getProtocolText()

    /**
     * Takes a SpannableStringBuilder so that formatting spans stay with the text.
     */
    open fun setProtocolText(text: SpannableStringBuilder) {
        protocolInMemoryService.setProtocolText(text)
    }
}
