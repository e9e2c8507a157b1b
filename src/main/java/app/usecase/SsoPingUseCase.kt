/*
 * Reports, as a Single, whether the feature check service enables the fixed SSO-ping key.
 */
package app.usecase

import app.api.FeatureCheckService
import io.reactivex.Single

open class SsoPingUseCase(private val functionalityPermission: FeatureCheckService) : KoinScopedBase() {

    private val ssoPingKey = "SSO-PING-ANDROID"

    open fun fetchSsoPingStatus(): Single<Boolean> {
       return functionalityPermission.isFeatureEnabled(ssoPingKey)
    }
}
