/*
 * Builds a Protocol from the number inside the response's nested protocol object.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.ProtocolResponseData
import br.com.quaroro.netapp.domain.model.Protocol

open class ProtocolResponseMapper : MapperBase() {

    open fun toProtocol(protocolResponseData: ProtocolResponseData): Protocol {
        return Protocol(protocolResponseData.protocol.number)
    }
}
