package app.api

import br.com.quaroro.netapp.data.model.request.SendSmsProtocolRequest

/**
 * Service to send a protocol SMS.
 */
public interface SmsProtocolService {

    /**
     * Takes a single SendSmsProtocolRequest and returns ak.b_2, not ak.s_2.
     */
    public fun sendSmsProtocol(request: SendSmsProtocolRequest): ak.b_2
}
