/*
 * Wraps protocol identifiers from three response shapes into the same Protocol type. The payment
 * and plain variants read a number field, while the string variant reads a protocol field.
 */
package app.mapper

import br.com.quaroro.netapp.data.model.PaymentDeliveryProtocolData
import br.com.quaroro.netapp.data.model.ProtocolData
import br.com.quaroro.netapp.data.model.StringProtocolData
import br.com.quaroro.netapp.domain.model.Protocol

open class ProtocolMapper: MapperBase() {

    open fun toPaymentProtocol(protocolData: PaymentDeliveryProtocolData): Protocol {
        return Protocol(protocolData.number)
    }

    open fun toProtocol(protocolData: ProtocolData): Protocol {
        return Protocol(protocolData.number)
    }

    open fun toStringProtocol(protocolData: StringProtocolData): Protocol {
        return Protocol(protocolData.protocol)
    }
}
