package app.data

import app.api.ForceUpdateService
import app.auth.RxErrorHandler
import app.mapper.ForceUpdateInfoMapper
import app.network3.AuthProviderApi
import app.service.ext.toSingleR
import br.com.quaroro.netapp.data.model.request.ForceUpdateRequest
import br.com.quaroro.netapp.domain.model.ForceUpdateInfo
import io.reactivex.Single

/**
 * The force-update check runs before sign-in, so it uses the not-logged auth provider and the plain
 * error handler.
 */
class ForceUpdateRepositoryImpl(
    private val endpointService: RxErrorHandler,
    private val forceUpdateInfoMapper: ForceUpdateInfoMapper,
    private val authService: AuthProviderApi
) : ForceUpdateService {

    override fun checkForceUpdate(args: ForceUpdateRequest): Single<ForceUpdateInfo> =
        authService.checkForceUpdate(args)
            .map { forceUpdateInfoMapper.toForceUpdateInfo(it) }
            .toSingleR(endpointService)
}
