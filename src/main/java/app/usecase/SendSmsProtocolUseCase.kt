/*
 * Sends a protocol SMS request built from two nullable strings, with alteredProtocol filling
 * protocolId and phoneNumber filling creationTimestamp, and returns the service's result as it is.
 */
package app.usecase

import app.api.SmsProtocolService
import br.com.quaroro.netapp.data.model.request.SendSmsProtocolRequest

internal open class SendSmsProtocolUseCase(val protocolAccessSendEmailRepository: SmsProtocolService) : KoinScopedBase() {

    open fun sendSmsProtocol(alteredProtocol: String?, phoneNumber: String?) =
        protocolAccessSendEmailRepository.sendSmsProtocol(
            SendSmsProtocolRequest(
                protocolId = alteredProtocol,
                creationTimestamp = phoneNumber
            )
        )
}
