package app.signatures

import ak.s_2
import app.api.SignaturesService
import app.auth.AuthTokenRefresher
import app.mapper.SignatureMapper
import app.network3.SignatureListApi
import app.service.ext.toSingle
import br.com.quaroro.netapp.domain.model.Signatures

/**
 * The token refresher is used only by toSingle when wrapping the API call.
 */
internal class RemoteSignaturesRepository(
    private val privateService: AuthTokenRefresher,
    private val api: SignatureListApi,
    private val signatureMapper: SignatureMapper
) : SignaturesService {

    override fun getSignatures(): s_2<Signatures> {
        // Requests JSON and maps the response with SignatureMapper before converting it with
        // toSingle.
        return api.getSignatures("application/json").q(signatureMapper::toSignatures)
            .toSingle(privateService)
    }
}
