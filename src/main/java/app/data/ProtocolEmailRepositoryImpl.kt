package app.data

import app.api.SmsProtocolService
import app.network3.ProtocolEmailApi
import br.com.quaroro.netapp.data.model.request.SendSmsProtocolRequest
import io.reactivex.Completable

/**
 * Sends a service protocol number to the customer by SMS or e-mail.
 */
class ProtocolEmailRepositoryImpl(
    private val protocolEmailService: ProtocolEmailApi
) : SmsProtocolService {

    override fun sendSmsProtocol(request: SendSmsProtocolRequest): Completable =
        protocolEmailService.sendSmsProtocol(request)
}
