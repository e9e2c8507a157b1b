/*
 * Wraps ProtocolAccessService to generate a protocol from an Int, to read back the stored access
 * data and to store new data built from four strings.
 */
package app.usecase

import app.api.ProtocolAccessService
import br.com.quaroro.netapp.data.model.ProtocolAccessData

internal open class ProtocolAccessUseCase(val protocolAccessGenerateRepository: ProtocolAccessService) : KoinScopedBase() {

    open fun generateProtocol(value: Int) = protocolAccessGenerateRepository.generateProtocol(value)

    open fun getProtocolAccess() = protocolAccessGenerateRepository.getProtocolAccessData()

    open fun saveProtocolAccess(
        mobile: String?, phone: String?,
        accessPoints: String?, accessId: String?
    ) {
        // The four arguments land in order in token, protocol, call and creationTimestamp, and
        // nulls pass through as they are.
        protocolAccessGenerateRepository.setProtocolAccessData(
            ProtocolAccessData(
                token = mobile, protocol = phone, call = accessPoints,
                creationTimestamp = accessId
            )
        )
    }
}
