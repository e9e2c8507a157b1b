package app.api

import br.com.quaroro.netapp.data.model.ClaroTokenContactData

/**
 * Service to get token contact data.
 */
public interface TokenContactService {

    /**
     * Get token contact.
     */
    public fun getTokenContact(): io.reactivex.Single<ClaroTokenContactData>
}
