package app.api

import br.com.quaroro.netapp.data.model.request.SendSmsProtocolRequest

/**
 * Service to send a protocol SMS.
 */
public interface SmsProtocolService {

    /**
     * Takes a single SendSmsProtocolRequest and returns io.reactivex.Completable, not io.reactivex.Single.
     */
    public fun sendSmsProtocol(request: SendSmsProtocolRequest): io.reactivex.Completable
}
