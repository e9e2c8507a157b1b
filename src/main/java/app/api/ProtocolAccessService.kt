/*
 * Keeps protocol access data through a synchronous setter and a nullable getter, and generates a
 * protocol for an Int type through an RxJava Single.
 */
package app.api

import br.com.quaroro.netapp.data.model.ProtocolAccessData
import br.com.quaroro.netapp.data.model.request.GenerateProtocolResponse

/**
 * Service for protocol access data.
 */
public interface ProtocolAccessService {

    public fun setProtocolAccessData(data: ProtocolAccessData)

    public fun getProtocolAccessData(): ProtocolAccessData?

    public fun generateProtocol(tipo: Int): io.reactivex.Single<GenerateProtocolResponse>
}
