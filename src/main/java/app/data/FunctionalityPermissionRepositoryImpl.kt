package app.data

import app.api.FeatureCheckService
import app.auth.AuthTokenRefresher
import app.network3.FunctionalityPermissionService
import app.service.ext.toSingleF0
import io.reactivex.Single

/**
 * Whether the backend enables a feature (such as "SSO-PING-ANDROID") for the signed-in user.
 */
class FunctionalityPermissionRepositoryImpl(
    private val functionalityPermissionService: FunctionalityPermissionService,
    private val privateService: AuthTokenRefresher
) : FeatureCheckService {

    override fun isFeatureEnabled(feature: String): Single<Boolean> =
        functionalityPermissionService.isFeatureEnabled(feature).toSingleF0(privateService)
}
