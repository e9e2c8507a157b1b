package br.com.quaroro.netapp.data.persistence.runtime

import ak.b_2
import ak.s_2

import br.com.quaroro.netapp.data.persistence.runtime.base.InMemoryService

interface RefreshWebViewTokenInMemoryService : InMemoryService {

    /**
     * The setter and reset return b_2, while the getter wraps the flag in s_2.
     */
    fun setShouldRefresh(shouldRefresh: Boolean): b_2

    fun getShouldRefresh(): s_2<Boolean>

    fun resetRefresh(): b_2
}
