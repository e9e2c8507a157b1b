/*
 * Asks the force-update service for update info. The request is built from the fixed platform name
 * and the installed version, with everything from the first hyphen cut off.
 */
package app.usecase

import app.api.ForceUpdateService
import app.device.DeviceDataProvider
import br.com.quaroro.netapp.data.model.request.ForceUpdateRequest
import br.com.quaroro.netapp.domain.model.ForceUpdateInfo
import io.reactivex.Single

open class ForceUpdateUseCase (

    private val forceUpdateRepository: ForceUpdateService) : KoinScopedBase() {

    private val platform = "android"
    private val versionSeparator = "-"

    /**
     * Keeps the text before the first "-": "4.10.2-beta-1" gives "4.10.2", and a version with no
     * hyphen comes back unchanged.
     */
    fun firstVersionPart(version : String): String = version.split(versionSeparator)[0]

    open fun fetchForceUpdateInfo(): Single<ForceUpdateInfo> {
        return forceUpdateRepository.checkForceUpdate(buildRequest())
    }

    /**
     * The version sent is the installed build's, read from its package.
     */
    fun buildRequest() = ForceUpdateRequest(
                        platform = platform,
                        version = firstVersionPart(DeviceDataProvider(getKoin().get()).getApkVersion()))
}
