package app.signatures

import io.reactivex.Single
import app.api.SignaturesService
import app.auth.AuthTokenRefresher
import app.mapper.SignatureMapper
import app.network3.SignatureListApi
import app.service.ext.toSingleF0
import br.com.quaroro.netapp.domain.model.Signatures

/**
 * The token refresher is used only by toSingleF0 when wrapping the API call.
 */
internal class RemoteSignaturesRepository(
    private val privateService: AuthTokenRefresher,
    private val api: SignatureListApi,
    private val signatureMapper: SignatureMapper
) : SignaturesService {

    override fun getSignatures(): Single<Signatures> {
        // Requests JSON and maps the response with SignatureMapper before converting it with
        // toSingleF0.
        return api.getSignatures("application/json").map(signatureMapper::toSignatures)
            .toSingleF0(privateService)
    }
}
