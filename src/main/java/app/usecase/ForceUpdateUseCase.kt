package app.usecase

import app.api.ForceUpdateService
import br.com.quaroro.netapp.data.model.request.ForceUpdateRequest
import br.com.quaroro.netapp.domain.model.ForceUpdateInfo
import io.reactivex.Single

open class ForceUpdateUseCase (

    private val forceUpdateRepository: ForceUpdateService) : KoinScopedBase() {

    private val platform = "android"
    private val versionSeparator = "-"

    /**
     * Keeps the text before the first separator, e.g. "8.48.1-beta" gives "8.48.1"; without a
     * separator the whole string is kept.
     */
    fun firstVersionPart(version : String): String = version.split(versionSeparator)[0]

    open fun fetchForceUpdateInfo(): Single<ForceUpdateInfo> {
        return forceUpdateRepository.checkForceUpdate(buildRequest())
    }

    /**
     * The version sent is fixed here, not read from the installed build.
     */
    fun buildRequest() = ForceUpdateRequest(
                        platform = platform,
                        version = firstVersionPart("8.48.1"))
}
