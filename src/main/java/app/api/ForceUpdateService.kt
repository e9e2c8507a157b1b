package app.api

import br.com.quaroro.netapp.data.model.request.ForceUpdateRequest
import br.com.quaroro.netapp.domain.model.ForceUpdateInfo

/**
 * Service for checking force update.
 */
public interface ForceUpdateService {

    /**
     * Check force update configuration.
     */
    public fun checkForceUpdate(args: ForceUpdateRequest): io.reactivex.Single<ForceUpdateInfo>
}
